// Stand-in for Minecraft's Container: numbered slots of item stacks.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface Container {
    int getContainerSize();

    ItemStack getItem(int slot);

    /**
     * Takes up to count items out of the slot and returns them; empty when there are none.
     */
    ItemStack removeItem(int slot, int count);

    void setItem(int slot, ItemStack stack);

    boolean stillValid(Player player);
}
