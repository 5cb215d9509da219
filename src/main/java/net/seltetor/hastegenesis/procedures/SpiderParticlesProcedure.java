/*
 * Flips the entity's SpiderParticleToggle and syncs it with syncPlayerVariables. A null entity is
 * left unchanged. PassiveGemProcedureProcedure checks this toggle before sending spider-gem cobweb
 * particles.
 */
package net.seltetor.hastegenesis.procedures;

import net.seltetor.hastegenesis.network.HastegenesisModVariables;
import net.minecraft.world.entity.Entity;

public class SpiderParticlesProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(HastegenesisModVariables.PLAYER_VARIABLES)).SpiderParticleToggle) {
			{
				HastegenesisModVariables.PlayerVariables _vars = entity.getData(HastegenesisModVariables.PLAYER_VARIABLES);
				_vars.SpiderParticleToggle = false;
				_vars.syncPlayerVariables(entity);
			}
		} else {
			{
				HastegenesisModVariables.PlayerVariables _vars = entity.getData(HastegenesisModVariables.PLAYER_VARIABLES);
				_vars.SpiderParticleToggle = true;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
