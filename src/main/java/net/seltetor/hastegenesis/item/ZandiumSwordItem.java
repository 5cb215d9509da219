/*
 * A fire-resistant sword on a 2500-durability, netherite-tier material with a low mining speed of
 * 5 and its own repair tag.
 */
package net.seltetor.hastegenesis.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.ToolMaterial;

public class ZandiumSwordItem extends SwordItem {
	private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 2500, 5f, 0f, 15, TagKey.create(Registries.ITEM, ResourceLocation.parse("hastegenesis:zandium_sword_repair_items")));

	public ZandiumSwordItem(Item.Properties properties) {
		// The player's base values are added, giving 1 + 8 + 0 = 9 attack damage and 4 − 2.2 = 1.8
		// attacks per second.
		super(TOOL_MATERIAL, 8f, -2.2f, properties.fireResistant());
	}
}
