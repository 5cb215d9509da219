/*
 * An epic-rarity, fire-resistant gem that cannot stack, always glints and shows 23 translated
 * tooltip lines. Every inventory tick it forwards its holder and the holder's position to the
 * shared PassiveGemProcedureProcedure, the same procedure the other gem items call. The game
 * drives every method, and nothing is stored on the item.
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

public class StrengthGemItem extends Item {
	public StrengthGemItem(Item.Properties properties) {
		// These settings are fixed on the incoming builder before the Item constructor reads it.
		// Limiting stacks to one keeps every gem in its own slot, so each one ticks on its own.
		super(properties.rarity(Rarity.EPIC).stacksTo(1).fireResistant());
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean isFoil(ItemStack itemstack) {
		// Unconditional true: the glint is drawn even on an unenchanted stack.
		return true;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, List<Component> list, TooltipFlag flag) {
		// Lines from the base item come first, followed by description_0 to description_22 in
		// order. Adding or removing a tooltip line means changing both these calls and the
		// language file, since an entry-less key is displayed literally.
		super.appendHoverText(itemstack, context, list, flag);
		list.add(Component.translatable("item.hastegenesis.strength_gem.description_0"));
		list.add(Component.translatable("item.hastegenesis.strength_gem.description_1"));
		list.add(Component.translatable("item.hastegenesis.strength_gem.description_2"));
		list.add(Component.translatable("item.hastegenesis.strength_gem.description_3"));
		list.add(Component.translatable("item.hastegenesis.strength_gem.description_4"));
		list.add(Component.translatable("item.hastegenesis.strength_gem.description_5"));
		list.add(Component.translatable("item.hastegenesis.strength_gem.description_6"));
		list.add(Component.translatable("item.hastegenesis.strength_gem.description_7"));
		list.add(Component.translatable("item.hastegenesis.strength_gem.description_8"));
		list.add(Component.translatable("item.hastegenesis.strength_gem.description_9"));
		list.add(Component.translatable("item.hastegenesis.strength_gem.description_10"));
		list.add(Component.translatable("item.hastegenesis.strength_gem.description_11"));
		list.add(Component.translatable("item.hastegenesis.strength_gem.description_12"));
		list.add(Component.translatable("item.hastegenesis.strength_gem.description_13"));
		list.add(Component.translatable("item.hastegenesis.strength_gem.description_14"));
		list.add(Component.translatable("item.hastegenesis.strength_gem.description_15"));
		list.add(Component.translatable("item.hastegenesis.strength_gem.description_16"));
		list.add(Component.translatable("item.hastegenesis.strength_gem.description_17"));
		list.add(Component.translatable("item.hastegenesis.strength_gem.description_18"));
		list.add(Component.translatable("item.hastegenesis.strength_gem.description_19"));
		list.add(Component.translatable("item.hastegenesis.strength_gem.description_20"));
		list.add(Component.translatable("item.hastegenesis.strength_gem.description_21"));
		list.add(Component.translatable("item.hastegenesis.strength_gem.description_22"));
	}

	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		// Called for each tick the stack sits in the entity's inventory, with no check on slot or
		// selection. It gives the procedure the entity's present x, y and z along with the entity
		// itself.
		PassiveGemProcedureProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity);
	}
}
