/*
 * Points a player's open-container handler back to the player's own inventory handler, and ignores
 * any entity that is not a player.
 */
package net.seltetor.hastegenesis.procedures;

import net.minecraft.class_1297;
import net.minecraft.class_1657;

public class ExitProcedure {
	public static void execute(class_1297 entity) {
		if (entity == null)
			return;
		if (entity instanceof class_1657 _player)
			_player.field_7512 = _player.field_7498;
	}
}
