/*
 * A fire-resistant hoe whose material gives 2500 durability, mining speed 14, no bonus damage,
 * enchantability 15 and netherite-tier drops.
 */
package net.seltetor.hastegenesis.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;

public class ZandiumHoeItem extends HoeItem {
	private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 2500, 14f, 0f, 15, TagKey.create(Registries.ITEM, ResourceLocation.parse("hastegenesis:zandium_hoe_repair_items")));

	public ZandiumHoeItem(Item.Properties properties) {
		// With the player's base added, this comes to 1 + 4 + 0 = 5 damage at 4 − 2.8 = 1.2
		// attacks per second.
		super(TOOL_MATERIAL, 4f, -2.8f, properties.fireResistant());
	}
}
