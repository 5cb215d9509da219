/*
 * Defines a speed gem item with 26 translated tooltip lines and otherwise the same setup as the
 * other gems: one per stack, fire resistant, always glinting. Each inventory tick forwards the
 * holder and its position to PassiveGemProcedureProcedure, which carries the actual effect.
 * Nothing is stored on the item or the stack.
 */
package net.seltetor.hastegenesis.item;

import java.util.List;

import net.seltetor.hastegenesis.procedures.PassiveGemProcedureProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

public class SpeedGemItem extends Item {
	public SpeedGemItem(Item.Properties properties) {
		// Before Item receives the properties, they gain epic rarity, a stack limit of one and
		// fire resistance for the item entity.
		super(properties.rarity(Rarity.EPIC).stacksTo(1).fireResistant());
	}

	/**
	 * Always true, giving a constant glint; client-only because only the renderer calls it.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean isFoil(ItemStack itemstack) {
		return true;
	}

	/**
	 * Appends translation keys description_0 to description_25 in order, 26 lines, after any base
	 * lines.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, List<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, context, list, flag);
		list.add(Component.translatable("item.hastegenesis.speed_gem.description_0"));
		list.add(Component.translatable("item.hastegenesis.speed_gem.description_1"));
		list.add(Component.translatable("item.hastegenesis.speed_gem.description_2"));
		list.add(Component.translatable("item.hastegenesis.speed_gem.description_3"));
		list.add(Component.translatable("item.hastegenesis.speed_gem.description_4"));
		list.add(Component.translatable("item.hastegenesis.speed_gem.description_5"));
		list.add(Component.translatable("item.hastegenesis.speed_gem.description_6"));
		list.add(Component.translatable("item.hastegenesis.speed_gem.description_7"));
		list.add(Component.translatable("item.hastegenesis.speed_gem.description_8"));
		list.add(Component.translatable("item.hastegenesis.speed_gem.description_9"));
		list.add(Component.translatable("item.hastegenesis.speed_gem.description_10"));
		list.add(Component.translatable("item.hastegenesis.speed_gem.description_11"));
		list.add(Component.translatable("item.hastegenesis.speed_gem.description_12"));
		list.add(Component.translatable("item.hastegenesis.speed_gem.description_13"));
		list.add(Component.translatable("item.hastegenesis.speed_gem.description_14"));
		list.add(Component.translatable("item.hastegenesis.speed_gem.description_15"));
		list.add(Component.translatable("item.hastegenesis.speed_gem.description_16"));
		list.add(Component.translatable("item.hastegenesis.speed_gem.description_17"));
		list.add(Component.translatable("item.hastegenesis.speed_gem.description_18"));
		list.add(Component.translatable("item.hastegenesis.speed_gem.description_19"));
		list.add(Component.translatable("item.hastegenesis.speed_gem.description_20"));
		list.add(Component.translatable("item.hastegenesis.speed_gem.description_21"));
		list.add(Component.translatable("item.hastegenesis.speed_gem.description_22"));
		list.add(Component.translatable("item.hastegenesis.speed_gem.description_23"));
		list.add(Component.translatable("item.hastegenesis.speed_gem.description_24"));
		list.add(Component.translatable("item.hastegenesis.speed_gem.description_25"));
	}

	/**
	 * Called for the stack each tick it sits in an inventory; slot and selected are not used, so
	 * placement makes no difference.
	 */
	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		// The stack is left out of the call, so the shared procedure learns nothing about which
		// gem invoked it; several carried gems mean several calls per tick.
		PassiveGemProcedureProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity);
	}
}
