/*
 * Flips the entity's SpiderAbilityToggle flag in its attached player variables each time it runs,
 * writing back the opposite of the current value.
 */
package net.seltetor.hastegenesis.procedures;

import net.seltetor.hastegenesis.network.HastegenesisModVariables;
import net.minecraft.world.entity.Entity;

public class SpiderPassiveProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A null entity returns before this point; each branch fetches the variables, stores the
		// inverse and then calls syncPlayerVariables, so true becomes false and false becomes
		// true.
		if ((entity.getData(HastegenesisModVariables.PLAYER_VARIABLES)).SpiderAbilityToggle) {
			{
				HastegenesisModVariables.PlayerVariables _vars = entity.getData(HastegenesisModVariables.PLAYER_VARIABLES);
				_vars.SpiderAbilityToggle = false;
				_vars.syncPlayerVariables(entity);
			}
		} else {
			{
				HastegenesisModVariables.PlayerVariables _vars = entity.getData(HastegenesisModVariables.PLAYER_VARIABLES);
				_vars.SpiderAbilityToggle = true;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
