/*
 * Flips the player's FireParticleToggle flag, syncs it, and then announces the new value to every
 * player on the server.
 */
package net.seltetor.hastegenesis.procedures;

import net.seltetor.hastegenesis.network.HastegenesisModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class FireParticlesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Each branch writes the opposite value and calls syncPlayerVariables; a null entity
		// returns before anything changes.
		if ((entity.getData(HastegenesisModVariables.PLAYER_VARIABLES)).FireParticleToggle == true) {
			{
				HastegenesisModVariables.PlayerVariables _vars = entity.getData(HastegenesisModVariables.PLAYER_VARIABLES);
				_vars.FireParticleToggle = false;
				_vars.syncPlayerVariables(entity);
			}
		} else {
			{
				HastegenesisModVariables.PlayerVariables _vars = entity.getData(HastegenesisModVariables.PLAYER_VARIABLES);
				_vars.FireParticleToggle = true;
				_vars.syncPlayerVariables(entity);
			}
		}
		// The message is the flag read after the flip, shown as "true" or "false". It is only sent
		// on the server side when a server instance exists.
		if (!world.isClientSide() && world.getServer() != null)
			world.getServer().getPlayerList().broadcastSystemMessage(
					Component.literal("" + (entity.getData(HastegenesisModVariables.PLAYER_VARIABLES)).FireParticleToggle),
					false);
	}
}
