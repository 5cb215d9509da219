/*
 * Records one more lore entry each time the lore book is used, up to a cap of 25, consuming one
 * book and showing a status message.
 */
package net.seltetor.hastegenesis.procedures;

import net.seltetor.hastegenesis.init.HastegenesisModItems;
import net.seltetor.hastegenesis.network.HastegenesisModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class LoreBookusedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The cap check comes first: at 24 the count rises to 25, and the next use only shows the
		// "already gotten" message without consuming a book.
		if ((entity.getData(HastegenesisModVariables.PLAYER_VARIABLES)).LoreEntrys < 25.0) {
			{
				HastegenesisModVariables.PlayerVariables _vars = entity.getData(HastegenesisModVariables.PLAYER_VARIABLES);
				_vars.LoreEntrys = (entity.getData(HastegenesisModVariables.PLAYER_VARIABLES)).LoreEntrys + 1;
				_vars.syncPlayerVariables(entity);
			}
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(HastegenesisModItems.LORE_BOOK.get());
				// A count of 1 removes at most one matching lore book, searching the inventory
				// along with the player's crafting slots.
				_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			}
			// Passing true shows the text in the action bar, and only the server side sends it.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("New log added"), true);
		} else {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("You have already gotten all the logs"), true);
		}
	}
}
