package net.seltetor.hastegenesis.item;

import net.seltetor.hastegenesis.procedures.BaseballbatProcedure;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.ToolMaterial;

/**
 * Sword-based bat with its own tool material. It can be repaired with items in the
 * hastegenesis:bat_repair_items tag, and every hit knocks the target away.
 */
public class BatItem extends SwordItem {
	/**
	 * Arguments are: blocks it cannot mine (those that are incorrect for wooden tools), durability
	 * 200, mining speed 4, attack bonus 0, enchantability 15, and the repair tag.
	 */
	private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_WOODEN_TOOL, 200, 4f, 0f, 15, TagKey.create(Registries.ITEM, ResourceLocation.parse("hastegenesis:bat_repair_items")));

	/**
	 * Only the material and combat numbers are fixed here. The other properties pass through as
	 * given.
	 */
	public BatItem(Item.Properties properties) {
		// 3 is added to the material's attack bonus of 0. The -2.4 attack speed is an offset
		// applied to the player's base attack speed.
		super(TOOL_MATERIAL, 3f, -2.4f, properties);
	}

	/**
	 * Keeps the sword's own hit handling, then sends the target flying along the attacker's
	 * facing.
	 */
	@Override
	public boolean hurtEnemy(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// Super runs first, and its result is returned unchanged. The knockback never decides
		// whether the hit counted.
		boolean retval = super.hurtEnemy(itemstack, entity, sourceentity);
		// Runs on every hit, whatever super returned.
		BaseballbatProcedure.execute(entity, sourceentity);
		return retval;
	}
}
