/*
 * A fire-resistant pickaxe on a 2500-durability, speed-14 material that follows netherite-tier
 * drop rules and repairs from its own tag.
 */
package net.seltetor.hastegenesis.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ToolMaterial;

public class ZandiumPickaxeItem extends PickaxeItem {
	private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 2500, 14f, 0f, 15, TagKey.create(Registries.ITEM, ResourceLocation.parse("hastegenesis:zandium_pickaxe_repair_items")));

	public ZandiumPickaxeItem(Item.Properties properties) {
		// The player's base values are added, so the pickaxe shows 1 + 6 + 0 = 7 attack damage and
		// 4 − 2.7 = 1.3 attacks per second.
		super(TOOL_MATERIAL, 6f, -2.7f, properties.fireResistant());
	}
}
