/*
 * Knocks the struck entity away in the direction the attacker faces, with a one-in-ten home run
 * that launches it harder. Both outcomes set the target's velocity outright and play a matching
 * sound to every player within 15 blocks of the attacker.
 */
package net.seltetor.hastegenesis.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class BaseballbatProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double x = 0;
		double y = 0;
		double z = 0;
		double random = 0;
		// Mth.nextInt includes both ends, so values run from 1 to 10 and only 1, a 10% chance,
		// gives a home run.
		random = Mth.nextInt(RandomSource.create(), 1, 10);
		// x and z form the horizontal unit vector of the attacker's yaw, and y is a fixed upward
		// kick of 1.
		x = 0 - Math.sin(sourceentity.getYRot() * (Math.PI / 180));
		y = 1;
		z = Math.cos(sourceentity.getYRot() * (Math.PI / 180));
		if (random == 1) {
			// Each horizontal axis moves 3 further from zero along its sign. For yaw 45, x =
			// -0.707 - 3 = -3.707 and z = 0.707 + 3 = 3.707.
			if (x > 0) {
				x += 3;
			} else {
				x -= 3;
			}
			if (z > 0) {
				z += 3;
			} else {
				z -= 3;
			}
			{
				Entity _ent = sourceentity;
				if (!_ent.level().isClientSide() && _ent.getServer() != null) {
					// The sound command runs as the attacker with permission level 4, so the
					// 15-block radius is measured from the attacker, not from the target.
					_ent.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(),
							_ent.level() instanceof ServerLevel _sl ? _sl : null, 4, _ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
							"playsound hastegenesis:home_run neutral @a[distance=..15]");
				}
			}
			entity.setDeltaMovement(new Vec3(x, y, z));
		} else {
			// A normal hit adds only 1 per axis, so yaw 45 gives a velocity of (-1.707, 1, 1.707).
			if (x > 0) {
				x += 1;
			} else {
				x -= 1;
			}
			if (z > 0) {
				z += 1;
			} else {
				z -= 1;
			}
			{
				Entity _ent = sourceentity;
				if (!_ent.level().isClientSide() && _ent.getServer() != null) {
					_ent.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(),
							_ent.level() instanceof ServerLevel _sl ? _sl : null, 4, _ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
							"playsound hastegenesis:not_home_run neutral @a[distance=..15]");
				}
			}
			entity.setDeltaMovement(new Vec3(x, y, z));
		}
	}
}
