// Stand-in for Minecraft's ItemStack: an item and a count.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((Item) null, 0);
    private final Item item;
    private int count;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public Item getItem() {
        return isEmpty() ? Items.AIR : item;
    }

    public boolean isEmpty() {
        return item == null || item == Items.AIR || count <= 0;
    }

    public boolean is(Item other) {
        return getItem() == other;
    }

    public int getCount() {
        return isEmpty() ? 0 : count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void shrink(int amount) {
        count -= amount;
    }

    public void grow(int amount) {
        count += amount;
    }

    /**
     * Used up by one use, unless the user is a player in creative mode.
     */
    public void consume(int amount, LivingEntity entity) {
        if (!(entity instanceof Player player) || !player.hasInfiniteMaterials())
            shrink(amount);
    }

    public ItemStack copy() {
        return isEmpty() ? EMPTY : new ItemStack(item, count);
    }

    public int getMaxStackSize() {
        return getItem().getDefaultMaxStackSize();
    }

    public int getMaxDamage() {
        return getItem().getMaxDamage();
    }

    public Rarity getRarity() {
        return getItem().getRarity();
    }

    public boolean has(DataComponentType<?> type) {
        return get(type) != null;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<T> type) {
        // Only FOOD and MAX_DAMAGE get an answer, both from the item's fixed figures, and every
        // other type gives null, since stacks in this stub keep no components of their own, unlike
        // Minecraft.
        if (type == DataComponents.FOOD)
            return (T) getItem().getFood();
        if (type == DataComponents.MAX_DAMAGE)
            return getMaxDamage() > 0 ? (T) Integer.valueOf(getMaxDamage()) : null;
        return null;
    }

    public void inventoryTick(Level level, Entity entity, int slot, boolean selected) {
        if (!isEmpty())
            item.inventoryTick(this, level, entity, slot, selected);
    }

    public int getUseDuration(LivingEntity entity) {
        return getItem().getUseDuration(this, entity);
    }

    public ItemStack finishUsingItem(Level level, LivingEntity entity) {
        return getItem().finishUsingItem(this, level, entity);
    }

    public boolean hurtEnemy(LivingEntity target, LivingEntity attacker) {
        return getItem().hurtEnemy(this, target, attacker);
    }

    @Override
    public String toString() {
        return getCount() + " " + net.minecraft.core.registries.BuiltInRegistries.ITEM.getKey(getItem());
    }
}
