// Stand-in for Minecraft's KeyMapping: a named action bound to a key, down while the key is held.
package net.minecraft.client;

public class KeyMapping {
    private final String name;
    private final int keyCode;
    private final String category;
    private boolean isDown;

    public KeyMapping(String name, int keyCode, String category) {
        this.name = name;
        this.keyCode = keyCode;
        this.category = category;
    }

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }

    public void setDown(boolean value) {
        this.isDown = value;
    }

    public boolean isDown() {
        return isDown;
    }
}
