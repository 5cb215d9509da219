/*
 * A fire-resistant axe with its own material: 2500 durability, mining speed 15, no bonus damage,
 * enchantability 15, netherite-tier drop rules and a dedicated repair tag.
 */
package net.seltetor.hastegenesis.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;

public class ZandiumAxeItem extends AxeItem {
	private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 2500, 15f, 0f, 15, TagKey.create(Registries.ITEM, ResourceLocation.parse("hastegenesis:zandium_axe_repair_items")));

	public ZandiumAxeItem(Item.Properties properties) {
		// The player's base values are added, giving 1 + 16 + 0 = 17 attack damage and 4 − 3.3 =
		// 0.7 attacks per second.
		super(TOOL_MATERIAL, 16f, -3.3f, properties.fireResistant());
	}
}
