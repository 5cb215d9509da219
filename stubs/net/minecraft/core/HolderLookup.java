// Stand-in for Minecraft's HolderLookup: only the Provider type that serializers receive.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
