/*
 * Flips the player's FluxAbilityToggle flag between true and false, so two calls restore the
 * starting value.
 */
package net.seltetor.hastegenesis.procedures;

import net.seltetor.hastegenesis.network.HastegenesisModVariables;
import net.minecraft.world.entity.Entity;

public class FluxPassiveProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each branch writes the opposite value and then calls syncPlayerVariables; a null entity
		// returns before anything changes.
		if ((entity.getData(HastegenesisModVariables.PLAYER_VARIABLES)).FluxAbilityToggle == true) {
			{
				HastegenesisModVariables.PlayerVariables _vars = entity.getData(HastegenesisModVariables.PLAYER_VARIABLES);
				_vars.FluxAbilityToggle = false;
				_vars.syncPlayerVariables(entity);
			}
		} else {
			{
				HastegenesisModVariables.PlayerVariables _vars = entity.getData(HastegenesisModVariables.PLAYER_VARIABLES);
				_vars.FluxAbilityToggle = true;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
