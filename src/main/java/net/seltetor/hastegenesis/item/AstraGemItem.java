/*
 * Defines a gem item that holds one per stack, survives fire, always glints, shows a long
 * translated tooltip and hands its gameplay effect to PassiveGemProcedureProcedure. The
 * constructor fixes the item settings, the two client-only overrides shape how the stack looks,
 * and inventoryTick forwards the holding entity and its position to the shared procedure each
 * tick. Nothing is stored on the item or the stack here.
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

public class AstraGemItem extends Item {
	public AstraGemItem(Item.Properties properties) {
		// The incoming properties are extended before they reach Item, so any registry-supplied
		// builder ends up with epic rarity, a maximum stack size of one and fire resistance for
		// the dropped item entity.
		super(properties.rarity(Rarity.EPIC).stacksTo(1).fireResistant());
	}

	/**
	 * Returning true unconditionally draws the enchantment glint even on an unenchanted stack; the
	 * method exists only on the client because only rendering asks for it.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean isFoil(ItemStack itemstack) {
		return true;
	}

	/**
	 * Appends 29 translation keys, description_0 through description_28, in this order, so each
	 * becomes one tooltip line looked up in the language file; a key missing there shows as its
	 * raw text.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, List<Component> list, TooltipFlag flag) {
		// Calling super first keeps any lines the base class adds above the gem's description.
		super.appendHoverText(itemstack, context, list, flag);
		list.add(Component.translatable("item.hastegenesis.astra_gem.description_0"));
		list.add(Component.translatable("item.hastegenesis.astra_gem.description_1"));
		list.add(Component.translatable("item.hastegenesis.astra_gem.description_2"));
		list.add(Component.translatable("item.hastegenesis.astra_gem.description_3"));
		list.add(Component.translatable("item.hastegenesis.astra_gem.description_4"));
		list.add(Component.translatable("item.hastegenesis.astra_gem.description_5"));
		list.add(Component.translatable("item.hastegenesis.astra_gem.description_6"));
		list.add(Component.translatable("item.hastegenesis.astra_gem.description_7"));
		list.add(Component.translatable("item.hastegenesis.astra_gem.description_8"));
		list.add(Component.translatable("item.hastegenesis.astra_gem.description_9"));
		list.add(Component.translatable("item.hastegenesis.astra_gem.description_10"));
		list.add(Component.translatable("item.hastegenesis.astra_gem.description_11"));
		list.add(Component.translatable("item.hastegenesis.astra_gem.description_12"));
		list.add(Component.translatable("item.hastegenesis.astra_gem.description_13"));
		list.add(Component.translatable("item.hastegenesis.astra_gem.description_14"));
		list.add(Component.translatable("item.hastegenesis.astra_gem.description_15"));
		list.add(Component.translatable("item.hastegenesis.astra_gem.description_16"));
		list.add(Component.translatable("item.hastegenesis.astra_gem.description_17"));
		list.add(Component.translatable("item.hastegenesis.astra_gem.description_18"));
		list.add(Component.translatable("item.hastegenesis.astra_gem.description_19"));
		list.add(Component.translatable("item.hastegenesis.astra_gem.description_20"));
		list.add(Component.translatable("item.hastegenesis.astra_gem.description_21"));
		list.add(Component.translatable("item.hastegenesis.astra_gem.description_22"));
		list.add(Component.translatable("item.hastegenesis.astra_gem.description_23"));
		list.add(Component.translatable("item.hastegenesis.astra_gem.description_24"));
		list.add(Component.translatable("item.hastegenesis.astra_gem.description_25"));
		list.add(Component.translatable("item.hastegenesis.astra_gem.description_26"));
		list.add(Component.translatable("item.hastegenesis.astra_gem.description_27"));
		list.add(Component.translatable("item.hastegenesis.astra_gem.description_28"));
	}

	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		// Runs on every tick the stack sits in any slot, because neither slot nor selected is
		// forwarded; the stack is not passed either, so the procedure receives nothing that tells
		// it which gem triggered the call.
		PassiveGemProcedureProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity);
	}
}
