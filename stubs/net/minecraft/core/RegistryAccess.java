// Stand-in for Minecraft's RegistryAccess: the provider handed to serializers and buffers.
package net.minecraft.core;

public interface RegistryAccess extends HolderLookup.Provider {
    RegistryAccess EMPTY = new RegistryAccess() {
    };
}
