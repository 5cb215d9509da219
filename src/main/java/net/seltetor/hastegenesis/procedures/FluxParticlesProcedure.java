/*
 * Flips the player's FluxParticleToggle flag between true and false, so two calls restore the
 * starting value.
 */
package net.seltetor.hastegenesis.procedures;

import net.seltetor.hastegenesis.network.HastegenesisModVariables;
import net.minecraft.world.entity.Entity;

public class FluxParticlesProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each branch writes the opposite value and then calls syncPlayerVariables; a null entity
		// returns before anything changes.
		if ((entity.getData(HastegenesisModVariables.PLAYER_VARIABLES)).FluxParticleToggle == true) {
			{
				HastegenesisModVariables.PlayerVariables _vars = entity.getData(HastegenesisModVariables.PLAYER_VARIABLES);
				_vars.FluxParticleToggle = false;
				_vars.syncPlayerVariables(entity);
			}
		} else {
			{
				HastegenesisModVariables.PlayerVariables _vars = entity.getData(HastegenesisModVariables.PLAYER_VARIABLES);
				_vars.FluxParticleToggle = true;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
