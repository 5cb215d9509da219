/*
 * Display condition that is true only while the player's UltimateAbilityTimer is above zero; a
 * null entity or a timer of zero or less gives false.
 */
package net.seltetor.hastegenesis.procedures;

import net.seltetor.hastegenesis.network.HastegenesisModVariables;
import net.minecraft.world.entity.Entity;

public class UltimateDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(HastegenesisModVariables.PLAYER_VARIABLES)).UltimateAbilityTimer > 0) {
			return true;
		}
		return false;
	}
}
