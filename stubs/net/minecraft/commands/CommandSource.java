// Stand-in for Minecraft's CommandSource: where command feedback goes.
package net.minecraft.commands;

public interface CommandSource {
    CommandSource NULL = new CommandSource() {
    };
}
