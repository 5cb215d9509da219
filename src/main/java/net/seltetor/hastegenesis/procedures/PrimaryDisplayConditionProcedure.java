/*
 * Reports whether the entity's PrimaryAbilityTimer in its player variables is above zero. It
 * returns false for a null entity.
 */
package net.seltetor.hastegenesis.procedures;

import net.seltetor.hastegenesis.network.HastegenesisModVariables;
import net.minecraft.world.entity.Entity;

public class PrimaryDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(HastegenesisModVariables.PLAYER_VARIABLES)).PrimaryAbilityTimer > 0) {
			return true;
		} else {
			return false;
		}
	}
}
