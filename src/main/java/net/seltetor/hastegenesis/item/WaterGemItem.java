/*
 * A glinting, single-stack, fire-resistant epic gem with a 20-line translated tooltip. It passes
 * whoever carries it to PassiveGemProcedureProcedure on each inventory tick. All behaviour comes
 * from game-called hooks, and no data is kept on the item.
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

public class WaterGemItem extends Item {
	public WaterGemItem(Item.Properties properties) {
		// Rarity, stack size 1 and fire resistance are set on the caller's properties here, so
		// separate gems never merge and each is ticked alone.
		super(properties.rarity(Rarity.EPIC).stacksTo(1).fireResistant());
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean isFoil(ItemStack itemstack) {
		// Always true, so the stack glints regardless of enchantments.
		return true;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, List<Component> list, TooltipFlag flag) {
		// After the base lines, keys description_0 to description_19 are appended one per line, in
		// order. A key missing from the language file is shown as its raw text.
		super.appendHoverText(itemstack, context, list, flag);
		list.add(Component.translatable("item.hastegenesis.water_gem.description_0"));
		list.add(Component.translatable("item.hastegenesis.water_gem.description_1"));
		list.add(Component.translatable("item.hastegenesis.water_gem.description_2"));
		list.add(Component.translatable("item.hastegenesis.water_gem.description_3"));
		list.add(Component.translatable("item.hastegenesis.water_gem.description_4"));
		list.add(Component.translatable("item.hastegenesis.water_gem.description_5"));
		list.add(Component.translatable("item.hastegenesis.water_gem.description_6"));
		list.add(Component.translatable("item.hastegenesis.water_gem.description_7"));
		list.add(Component.translatable("item.hastegenesis.water_gem.description_8"));
		list.add(Component.translatable("item.hastegenesis.water_gem.description_9"));
		list.add(Component.translatable("item.hastegenesis.water_gem.description_10"));
		list.add(Component.translatable("item.hastegenesis.water_gem.description_11"));
		list.add(Component.translatable("item.hastegenesis.water_gem.description_12"));
		list.add(Component.translatable("item.hastegenesis.water_gem.description_13"));
		list.add(Component.translatable("item.hastegenesis.water_gem.description_14"));
		list.add(Component.translatable("item.hastegenesis.water_gem.description_15"));
		list.add(Component.translatable("item.hastegenesis.water_gem.description_16"));
		list.add(Component.translatable("item.hastegenesis.water_gem.description_17"));
		list.add(Component.translatable("item.hastegenesis.water_gem.description_18"));
		list.add(Component.translatable("item.hastegenesis.water_gem.description_19"));
	}

	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		// Fires every tick while the gem is anywhere in the entity's inventory, selected or not.
		// It supplies the holder's current position and the holder.
		PassiveGemProcedureProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity);
	}
}
