// Stand-in for Minecraft's MutableComponent; translation keys are looked up in the loaded lang
// files when the text is read, and an unknown key reads as itself, as in Minecraft.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String text;
    private final String key;

    MutableComponent(String text, String key) {
        this.text = text;
        this.key = key;
    }

    @Override
    public String getString() {
        return key == null ? text : Language.getInstance().getOrDefault(key);
    }

    @Override
    public String toString() {
        return getString();
    }
}
