/*
 * Turns UltimateAbilityTimer from ticks into seconds by dividing by 20 and formats the result with
 * an "s" suffix, so 100 gives "5s". A null entity gives "".
 */
package net.seltetor.hastegenesis.procedures;

import java.text.DecimalFormat;

import net.seltetor.hastegenesis.network.HastegenesisModVariables;
import net.minecraft.world.entity.Entity;

public class FindUltimateAbilityCooldownProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		double seconds = (entity.getData(HastegenesisModVariables.PLAYER_VARIABLES)).UltimateAbilityTimer / 20;
		return new DecimalFormat("##.#s").format(seconds);
	}
}
