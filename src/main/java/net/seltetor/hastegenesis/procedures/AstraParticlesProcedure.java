/*
 * Flips the player's AstraParticleToggle flag between true and false, so calling it twice restores
 * the starting value.
 */
package net.seltetor.hastegenesis.procedures;

import net.seltetor.hastegenesis.network.HastegenesisModVariables;
import net.minecraft.world.entity.Entity;

public class AstraParticlesProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each branch reads the attachment, writes the opposite value and then calls
		// syncPlayerVariables; a null entity returns before anything changes.
		if ((entity.getData(HastegenesisModVariables.PLAYER_VARIABLES)).AstraParticleToggle == true) {
			{
				HastegenesisModVariables.PlayerVariables _vars = entity.getData(HastegenesisModVariables.PLAYER_VARIABLES);
				_vars.AstraParticleToggle = false;
				_vars.syncPlayerVariables(entity);
			}
		} else {
			{
				HastegenesisModVariables.PlayerVariables _vars = entity.getData(HastegenesisModVariables.PLAYER_VARIABLES);
				_vars.AstraParticleToggle = true;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
