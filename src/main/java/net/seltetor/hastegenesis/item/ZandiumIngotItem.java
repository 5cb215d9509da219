/*
 * A plain material item: epic rarity, fire resistant, stacking to 64.
 */
package net.seltetor.hastegenesis.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ZandiumIngotItem extends Item {
	public ZandiumIngotItem(Item.Properties properties) {
		super(properties.rarity(Rarity.EPIC).stacksTo(64).fireResistant());
	}
}
