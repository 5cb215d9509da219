/*
 * A sword-type scythe built on a custom tool material.
 */
package net.seltetor.hastegenesis.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.ToolMaterial;

public class ScytheItem extends SwordItem {
	/**
	 * 350 durability, mining speed 4, no damage bonus, enchantability 15, repaired by the item
	 * tag.
	 */
	private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_IRON_TOOL, 350, 4f, 0, 15, TagKey.create(Registries.ITEM,ResourceLocation.parse("hastegenesis:scythe_repair_items")));

	public ScytheItem(Item.Properties properties) {
		// With base attack speed 4, -2.2 gives 1.8 swings per second.
		super(TOOL_MATERIAL, 3.5f, -2.2f, properties);
	}
}
