/*
 * Returns true once the player has at least one lore entry, for example after the first book use;
 * a null entity gives false.
 */
package net.seltetor.hastegenesis.procedures;

import net.seltetor.hastegenesis.network.HastegenesisModVariables;
import net.minecraft.world.entity.Entity;

public class LoreDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(HastegenesisModVariables.PLAYER_VARIABLES)).LoreEntrys >= 1.0) {
			return true;
		}
		return false;
	}
}
