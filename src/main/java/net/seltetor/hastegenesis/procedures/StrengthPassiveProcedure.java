/*
 * Switches the entity's StrengthAbilityToggle flag between true and false, reading it from the
 * attached player variables and storing the inverse.
 */
package net.seltetor.hastegenesis.procedures;

import net.seltetor.hastegenesis.network.HastegenesisModVariables;
import net.minecraft.world.entity.Entity;

public class StrengthPassiveProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each branch fetches the variables again, sets the opposite value and calls
		// syncPlayerVariables; a null entity returns before any read.
		if ((entity.getData(HastegenesisModVariables.PLAYER_VARIABLES)).StrengthAbilityToggle) {
			{
				HastegenesisModVariables.PlayerVariables _vars = entity.getData(HastegenesisModVariables.PLAYER_VARIABLES);
				_vars.StrengthAbilityToggle = false;
				_vars.syncPlayerVariables(entity);
			}
		} else {
			{
				HastegenesisModVariables.PlayerVariables _vars = entity.getData(HastegenesisModVariables.PLAYER_VARIABLES);
				_vars.StrengthAbilityToggle = true;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
