// Stand-in for Minecraft's SimpleContainer: a fixed number of slots, all empty at first.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    private final int size;
    private final List<ItemStack> items;

    public SimpleContainer(int size) {
        this.size = size;
        this.items = new ArrayList<>(Collections.nCopies(size, ItemStack.EMPTY));
    }

    @Override
    public int getContainerSize() {
        return size;
    }

    @Override
    public ItemStack getItem(int slot) {
        return slot >= 0 && slot < items.size() ? items.get(slot) : ItemStack.EMPTY;
    }

    @Override
    public ItemStack removeItem(int slot, int count) {
        if (slot < 0 || slot >= items.size() || count <= 0 || items.get(slot).isEmpty())
            return ItemStack.EMPTY;
        ItemStack stack = items.get(slot);
        ItemStack taken = stack.copy();
        taken.setCount(Math.min(count, stack.getCount()));
        stack.shrink(taken.getCount());
        return taken;
    }

    @Override
    public void setItem(int slot, ItemStack stack) {
        // The stack is stored exactly as given here, whereas Minecraft's SimpleContainer also caps
        // its count at the slot limit and calls setChanged.
        items.set(slot, stack);
    }

    @Override
    public boolean stillValid(Player player) {
        return true;
    }
}
