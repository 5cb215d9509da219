/*
 * Inverts the entity's WaterParticleToggle flag in its attached player variables every time it is
 * executed.
 */
package net.seltetor.hastegenesis.procedures;

import net.seltetor.hastegenesis.network.HastegenesisModVariables;
import net.minecraft.world.entity.Entity;

public class WaterParticlesProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A null entity returns early; each branch re-reads the variables, stores the flipped
		// value and then calls syncPlayerVariables, so true turns false and false turns true.
		if ((entity.getData(HastegenesisModVariables.PLAYER_VARIABLES)).WaterParticleToggle) {
			{
				HastegenesisModVariables.PlayerVariables _vars = entity.getData(HastegenesisModVariables.PLAYER_VARIABLES);
				_vars.WaterParticleToggle = false;
				_vars.syncPlayerVariables(entity);
			}
		} else {
			{
				HastegenesisModVariables.PlayerVariables _vars = entity.getData(HastegenesisModVariables.PLAYER_VARIABLES);
				_vars.WaterParticleToggle = true;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
