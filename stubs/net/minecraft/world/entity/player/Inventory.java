// Stand-in for Minecraft's Inventory: 36 main slots (the first 9 the hotbar), 4 armor and one
// offhand slot.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
    public final List<ItemStack> armor = new ArrayList<>(Collections.nCopies(4, ItemStack.EMPTY));
    public final List<ItemStack> offhand = new ArrayList<>(Collections.nCopies(1, ItemStack.EMPTY));
    public final Player player;
    public int selected;

    public Inventory(Player player) {
        this.player = player;
    }

    public ItemStack getSelected() {
        return items.get(selected);
    }

    /**
     * Puts the stack in the first empty main slot; false when there is none.
     */
    public boolean add(ItemStack stack) {
        // Never merges into a partly filled stack of the same item, and an empty stack takes a
        // slot too; Minecraft's merges first and returns false for an empty stack.
        for (int slot = 0; slot < items.size(); slot++) {
            if (items.get(slot).isEmpty()) {
                items.set(slot, stack);
                return true;
            }
        }
        return false;
    }

    @Override
    public int getContainerSize() {
        return items.size() + armor.size() + offhand.size();
    }

    private List<ItemStack> compartment(int slot) {
        return slot < 36 ? items : slot < 40 ? armor : offhand;
    }

    private int index(int slot) {
        return slot < 36 ? slot : slot < 40 ? slot - 36 : slot - 40;
    }

    @Override
    public ItemStack getItem(int slot) {
        return compartment(slot).get(index(slot));
    }

    @Override
    public void setItem(int slot, ItemStack stack) {
        compartment(slot).set(index(slot), stack);
    }

    @Override
    public ItemStack removeItem(int slot, int count) {
        ItemStack stack = getItem(slot);
        if (stack.isEmpty())
            return ItemStack.EMPTY;
        // Keeps only item and count; Minecraft's split copies the stack's components too.
        ItemStack taken = new ItemStack(stack.getItem(), Math.min(count, stack.getCount()));
        stack.shrink(taken.getCount());
        if (stack.isEmpty())
            setItem(slot, ItemStack.EMPTY);
        return taken;
    }

    @Override
    public boolean stillValid(Player player) {
        return true;
    }

    /**
     * Removes up to maxCount matching items from the inventory and then from the other container,
     * and returns how many were removed (with maxCount 0 it only counts them).
     */
    public int clearOrCountMatchingItems(Predicate<ItemStack> predicate, int maxCount, Container other) {
        int count = 0;
        for (Container container : List.of(this, other)) {
            for (int slot = 0; slot < container.getContainerSize(); slot++) {
                ItemStack stack = container.getItem(slot);
                if (stack.isEmpty() || !predicate.test(stack))
                    continue;
                int take = maxCount == 0 ? stack.getCount() : Math.min(maxCount - count, stack.getCount());
                count += take;
                if (maxCount != 0) {
                    stack.shrink(take);
                    if (stack.isEmpty())
                        container.setItem(slot, ItemStack.EMPTY);
                    if (count >= maxCount)
                        return count;
                }
            }
        }
        return count;
    }

    /**
     * Each stack's inventoryTick, with its slot in its own compartment and whether that slot is
     * the selected one, as Minecraft passes them.
     */
    public void tick() {
        for (List<ItemStack> compartment : List.of(items, armor, offhand))
            for (int i = 0; i < compartment.size(); i++)
                compartment.get(i).inventoryTick(player.level(), player, i, selected == i);
    }
}
