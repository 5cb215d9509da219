/*
 * Plain item with epic rarity, stacking to 64, adding no behavior.
 */
package net.seltetor.hastegenesis.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class GoldenMilkItem extends Item {
	public GoldenMilkItem(Item.Properties properties) {
		super(properties.rarity(Rarity.EPIC).stacksTo(64));
	}
}
