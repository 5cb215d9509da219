/*
 * Flips the entity's SpeedAbilityToggle and syncs it with syncPlayerVariables. A null entity is
 * left unchanged. PassiveGemProcedureProcedure checks this toggle before giving the speed gem's
 * Speed II and Haste II.
 */
package net.seltetor.hastegenesis.procedures;

import net.seltetor.hastegenesis.network.HastegenesisModVariables;
import net.minecraft.world.entity.Entity;

public class SpeedPassiveProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(HastegenesisModVariables.PLAYER_VARIABLES)).SpeedAbilityToggle) {
			{
				HastegenesisModVariables.PlayerVariables _vars = entity.getData(HastegenesisModVariables.PLAYER_VARIABLES);
				_vars.SpeedAbilityToggle = false;
				_vars.syncPlayerVariables(entity);
			}
		} else {
			{
				HastegenesisModVariables.PlayerVariables _vars = entity.getData(HastegenesisModVariables.PLAYER_VARIABLES);
				_vars.SpeedAbilityToggle = true;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
