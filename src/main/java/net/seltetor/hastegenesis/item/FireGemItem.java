/*
 * Describes a fire gem item: one per stack, fire resistant, permanently glinting, with a 33-line
 * translated tooltip and a per-tick hook into PassiveGemProcedureProcedure. The constructor locks
 * in rarity, stack size and fire resistance. The client-only methods handle glint and tooltip
 * text. inventoryTick passes the holder and its coordinates to the shared procedure, so the item
 * itself carries no state and all passive behavior lives in that procedure.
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

public class FireGemItem extends Item {
	public FireGemItem(Item.Properties properties) {
		// Settings are layered onto whatever properties the caller built: epic rarity colors the
		// name, stacksTo(1) keeps each gem in its own slot, and fireResistant stops the dropped
		// entity from burning up.
		super(properties.rarity(Rarity.EPIC).stacksTo(1).fireResistant());
	}

	/**
	 * Always true, so the glint shows regardless of enchantments; marked client-only since the
	 * dedicated server never renders items.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean isFoil(ItemStack itemstack) {
		return true;
	}

	/**
	 * Adds 33 lines, description_0 to description_32, in ascending order; the translation keys are
	 * resolved on the client, and a key without a language entry appears as its raw text.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, List<Component> list, TooltipFlag flag) {
		// Base tooltip lines go first so the description follows them.
		super.appendHoverText(itemstack, context, list, flag);
		list.add(Component.translatable("item.hastegenesis.fire_gem.description_0"));
		list.add(Component.translatable("item.hastegenesis.fire_gem.description_1"));
		list.add(Component.translatable("item.hastegenesis.fire_gem.description_2"));
		list.add(Component.translatable("item.hastegenesis.fire_gem.description_3"));
		list.add(Component.translatable("item.hastegenesis.fire_gem.description_4"));
		list.add(Component.translatable("item.hastegenesis.fire_gem.description_5"));
		list.add(Component.translatable("item.hastegenesis.fire_gem.description_6"));
		list.add(Component.translatable("item.hastegenesis.fire_gem.description_7"));
		list.add(Component.translatable("item.hastegenesis.fire_gem.description_8"));
		list.add(Component.translatable("item.hastegenesis.fire_gem.description_9"));
		list.add(Component.translatable("item.hastegenesis.fire_gem.description_10"));
		list.add(Component.translatable("item.hastegenesis.fire_gem.description_11"));
		list.add(Component.translatable("item.hastegenesis.fire_gem.description_12"));
		list.add(Component.translatable("item.hastegenesis.fire_gem.description_13"));
		list.add(Component.translatable("item.hastegenesis.fire_gem.description_14"));
		list.add(Component.translatable("item.hastegenesis.fire_gem.description_15"));
		list.add(Component.translatable("item.hastegenesis.fire_gem.description_16"));
		list.add(Component.translatable("item.hastegenesis.fire_gem.description_17"));
		list.add(Component.translatable("item.hastegenesis.fire_gem.description_18"));
		list.add(Component.translatable("item.hastegenesis.fire_gem.description_19"));
		list.add(Component.translatable("item.hastegenesis.fire_gem.description_20"));
		list.add(Component.translatable("item.hastegenesis.fire_gem.description_21"));
		list.add(Component.translatable("item.hastegenesis.fire_gem.description_22"));
		list.add(Component.translatable("item.hastegenesis.fire_gem.description_23"));
		list.add(Component.translatable("item.hastegenesis.fire_gem.description_24"));
		list.add(Component.translatable("item.hastegenesis.fire_gem.description_25"));
		list.add(Component.translatable("item.hastegenesis.fire_gem.description_26"));
		list.add(Component.translatable("item.hastegenesis.fire_gem.description_27"));
		list.add(Component.translatable("item.hastegenesis.fire_gem.description_28"));
		list.add(Component.translatable("item.hastegenesis.fire_gem.description_29"));
		list.add(Component.translatable("item.hastegenesis.fire_gem.description_30"));
		list.add(Component.translatable("item.hastegenesis.fire_gem.description_31"));
		list.add(Component.translatable("item.hastegenesis.fire_gem.description_32"));
	}

	/**
	 * Invoked each tick for every inventory slot holding this stack, so carrying several gems runs
	 * the procedure once per gem per tick.
	 */
	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		// Only the world, the entity's current x, y and z, and the entity are passed; slot,
		// selection and the stack itself are dropped, so holding the gem anywhere in the inventory
		// counts the same.
		PassiveGemProcedureProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity);
	}
}
