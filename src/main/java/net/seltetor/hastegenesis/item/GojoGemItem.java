package net.seltetor.hastegenesis.item;

import net.seltetor.hastegenesis.procedures.PassiveGemProcedureProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * Epic-rarity gem that stacks to one, resists fire and lava when dropped, and always glints. Unlike
 * the other gems it adds no tooltip lines. Holding it runs the shared passive gem procedure every
 * inventory tick.
 */
public class GojoGemItem extends Item {
	public GojoGemItem(Item.Properties properties) {
		// Applied after the caller's properties, so rarity, stack size of 1 and fire resistance
		// always win over what was passed in.
		super(properties.rarity(Rarity.EPIC).stacksTo(1).fireResistant());
	}

	/**
	 * Client-only, since only the client renders the glint. True forces the glint regardless of
	 * enchantments.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean isFoil(ItemStack itemstack) {
		// Unconditional, so an unenchanted stack still glints.
		return true;
	}

	/**
	 * Called every tick while the stack is in an entity's inventory. It forwards the holder and
	 * the holder's coordinates to the shared procedure.
	 */
	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		// inventoryTick runs on both client and server, so the procedure may get either level. The
		// holder's position is read fresh on every tick.
		super.inventoryTick(itemstack, world, entity, slot, selected);
		// The shared procedure has no branch for this gem itself; it acts only on one of the nine
		// other gems held in a hand.
		PassiveGemProcedureProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity);
	}
}
