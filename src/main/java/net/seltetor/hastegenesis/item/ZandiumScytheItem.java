package net.seltetor.hastegenesis.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.ToolMaterial;

/**
 * The scythe is built on the sword base class, with a fire-resistant 2500-durability, speed-14
 * netherite-tier material and its own repair tag.
 */
public class ZandiumScytheItem extends SwordItem {
	private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 2500, 14f, 0f, 15, TagKey.create(Registries.ITEM, ResourceLocation.parse("hastegenesis:zandium_scythe_repair_items")));

	public ZandiumScytheItem(Item.Properties properties) {
		// Adding the player's base gives 1 + 13 + 0 = 14 damage and 4 − 2.7 = 1.3 attacks per
		// second, the same speed as the pickaxe.
		super(TOOL_MATERIAL, 13f, -2.7f, properties.fireResistant());
	}
}
