package net.seltetor.hastegenesis.item;

import net.seltetor.hastegenesis.procedures.LoreBookusedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/**
 * Using the book runs the lore book procedure, which takes one book and unlocks the next log
 * entry while fewer than 25 are unlocked.
 */
public class LoreBookItem extends Item {
	public LoreBookItem(Item.Properties properties) {
		// Rarity and a stack size of 64 override what the caller set.
		super(properties.rarity(Rarity.COMMON).stacksTo(64));
	}

	@Override
	public InteractionResult use(Level world, Player entity, InteractionHand hand) {
		InteractionResult retval = super.use(world, entity, hand);
		// Runs on every use, on both sides, whatever super returned. The result returned is
		// super's, not the procedure's.
		LoreBookusedProcedure.execute(entity);
		return retval;
	}
}
