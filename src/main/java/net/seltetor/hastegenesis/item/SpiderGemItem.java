/*
 * An epic-rarity, fire-resistant gem item that sits alone in its slot, always shows the
 * enchantment glint and carries a 27-line translated tooltip. While it is in any entity's
 * inventory it hands that holder to PassiveGemProcedureProcedure on every tick. The game calls all
 * three hooks itself and the item keeps no state of its own.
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

public class SpiderGemItem extends Item {
	public SpiderGemItem(Item.Properties properties) {
		// Rarity, the one-item stack limit and fire resistance go onto the caller's builder before
		// super consumes it, so they hold however the item is registered. Because gems never
		// merge, two gems held at once are two stacks, and each is ticked separately.
		super(properties.rarity(Rarity.EPIC).stacksTo(1).fireResistant());
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean isFoil(ItemStack itemstack) {
		// Returns true whatever the stack holds, so the glint shows even when the stack has no
		// enchantments.
		return true;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, List<Component> list, TooltipFlag flag) {
		// The base item's lines come first. Then keys description_0 through description_26 are
		// added one line each, in index order. A new line needs both a call here and a matching
		// language entry, or the raw key text is shown instead.
		super.appendHoverText(itemstack, context, list, flag);
		list.add(Component.translatable("item.hastegenesis.spider_gem.description_0"));
		list.add(Component.translatable("item.hastegenesis.spider_gem.description_1"));
		list.add(Component.translatable("item.hastegenesis.spider_gem.description_2"));
		list.add(Component.translatable("item.hastegenesis.spider_gem.description_3"));
		list.add(Component.translatable("item.hastegenesis.spider_gem.description_4"));
		list.add(Component.translatable("item.hastegenesis.spider_gem.description_5"));
		list.add(Component.translatable("item.hastegenesis.spider_gem.description_6"));
		list.add(Component.translatable("item.hastegenesis.spider_gem.description_7"));
		list.add(Component.translatable("item.hastegenesis.spider_gem.description_8"));
		list.add(Component.translatable("item.hastegenesis.spider_gem.description_9"));
		list.add(Component.translatable("item.hastegenesis.spider_gem.description_10"));
		list.add(Component.translatable("item.hastegenesis.spider_gem.description_11"));
		list.add(Component.translatable("item.hastegenesis.spider_gem.description_12"));
		list.add(Component.translatable("item.hastegenesis.spider_gem.description_13"));
		list.add(Component.translatable("item.hastegenesis.spider_gem.description_14"));
		list.add(Component.translatable("item.hastegenesis.spider_gem.description_15"));
		list.add(Component.translatable("item.hastegenesis.spider_gem.description_16"));
		list.add(Component.translatable("item.hastegenesis.spider_gem.description_17"));
		list.add(Component.translatable("item.hastegenesis.spider_gem.description_18"));
		list.add(Component.translatable("item.hastegenesis.spider_gem.description_19"));
		list.add(Component.translatable("item.hastegenesis.spider_gem.description_20"));
		list.add(Component.translatable("item.hastegenesis.spider_gem.description_21"));
		list.add(Component.translatable("item.hastegenesis.spider_gem.description_22"));
		list.add(Component.translatable("item.hastegenesis.spider_gem.description_23"));
		list.add(Component.translatable("item.hastegenesis.spider_gem.description_24"));
		list.add(Component.translatable("item.hastegenesis.spider_gem.description_25"));
		list.add(Component.translatable("item.hastegenesis.spider_gem.description_26"));
	}

	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		// Runs on every inventory tick, whichever slot holds the gem and whether or not it is
		// selected. It passes the holder's current coordinates plus the holder itself. super runs
		// first, so the base item's tick behaviour happens before the procedure.
		PassiveGemProcedureProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity);
	}
}
