// Stand-in for Minecraft's client: each joined player has one (the stand-in runs every client in
// one process); getInstance() is the one acting now.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static Minecraft instance;
    public final Font font = new Font();
    public LocalPlayer player;
    public ClientLevel level;
    public Screen screen;

    public static Minecraft getInstance() {
        return instance;
    }

    /**
     * Makes the given client the current one and returns the one before.
     */
    public static Minecraft setInstance(Minecraft client) {
        Minecraft previous = instance;
        instance = client;
        return previous;
    }

    public void setScreen(Screen screen) {
        // The old screen's removed() is never called here, unlike Minecraft's setScreen.
        this.screen = screen;
        if (screen != null)
            screen.init(this, 640, 360);
    }
}
