package net.seltetor.hastegenesis.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Plain common-rarity item with no behaviour of its own, stacking to 64.
 */
public class TheVoidItem extends Item {
	public TheVoidItem(Item.Properties properties) {
		// Rarity and stack size are applied after the caller's properties, so they override them.
		super(properties.rarity(Rarity.COMMON).stacksTo(64));
	}
}
