/*
 * A fire-resistant shovel whose material sets 2500 durability, mining speed 14, zero bonus damage,
 * enchantability 15 and netherite-tier drops.
 */
package net.seltetor.hastegenesis.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.ToolMaterial;

public class ZandiumShovelItem extends ShovelItem {
	private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 2500, 14f, 0f, 15, TagKey.create(Registries.ITEM, ResourceLocation.parse("hastegenesis:zandium_shovel_repair_items")));

	public ZandiumShovelItem(Item.Properties properties) {
		// With the player's base added, the shovel deals 1 + 7 + 0 = 8 damage and swings 4 − 2.8 =
		// 1.2 times per second.
		super(TOOL_MATERIAL, 7f, -2.8f, properties.fireResistant());
	}
}
