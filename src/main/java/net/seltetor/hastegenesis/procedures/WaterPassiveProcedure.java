/*
 * Inverts the entity's WaterAbilityToggle flag in its attached player variables on each call.
 */
package net.seltetor.hastegenesis.procedures;

import net.seltetor.hastegenesis.network.HastegenesisModVariables;
import net.minecraft.world.entity.Entity;

public class WaterPassiveProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A null entity exits first; otherwise each branch fetches the variables, writes the
		// opposite value and calls syncPlayerVariables after the change.
		if ((entity.getData(HastegenesisModVariables.PLAYER_VARIABLES)).WaterAbilityToggle) {
			{
				HastegenesisModVariables.PlayerVariables _vars = entity.getData(HastegenesisModVariables.PLAYER_VARIABLES);
				_vars.WaterAbilityToggle = false;
				_vars.syncPlayerVariables(entity);
			}
		} else {
			{
				HastegenesisModVariables.PlayerVariables _vars = entity.getData(HastegenesisModVariables.PLAYER_VARIABLES);
				_vars.WaterAbilityToggle = true;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
