/*
 * Toggles the entity's StrengthParticleToggle flag in its attached player variables, turning the
 * stored value into its opposite on every call.
 */
package net.seltetor.hastegenesis.procedures;

import net.seltetor.hastegenesis.network.HastegenesisModVariables;
import net.minecraft.world.entity.Entity;

public class StrengthParticlesProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A null entity exits early; otherwise each branch re-reads the variables, writes the
		// inverted flag and calls syncPlayerVariables after the write.
		if ((entity.getData(HastegenesisModVariables.PLAYER_VARIABLES)).StrengthParticleToggle) {
			{
				HastegenesisModVariables.PlayerVariables _vars = entity.getData(HastegenesisModVariables.PLAYER_VARIABLES);
				_vars.StrengthParticleToggle = false;
				_vars.syncPlayerVariables(entity);
			}
		} else {
			{
				HastegenesisModVariables.PlayerVariables _vars = entity.getData(HastegenesisModVariables.PLAYER_VARIABLES);
				_vars.StrengthParticleToggle = true;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
