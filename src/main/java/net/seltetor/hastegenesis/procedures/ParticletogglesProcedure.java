/*
 * Flips the hastegenesis:particletoggle advancement for a player, revoking it if done and awarding
 * every criterion otherwise. The lightning, speed and spider gem passives read this same
 * advancement and skip their optional particles while it is done, so each call switches those
 * particles off or back on.
 */
package net.seltetor.hastegenesis.procedures;

import net.minecraft.class_1297;
import net.minecraft.class_161;
import net.minecraft.class_167;
import net.minecraft.class_2165;
import net.minecraft.class_2168;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class ParticletogglesProcedure {
	public static void execute(class_1297 entity) {
		if (entity == null)
			return;
		// A non-class_3222, or one outside a class_3218, reads as false and goes to the else
		// branch, where the class_3222 check then does nothing.
		if ((entity instanceof class_3222 _plr && _plr.method_37908() instanceof class_3218
				? _plr.method_14236().method_12882(_plr.field_13995.method_3851().method_12896(new class_2960("hastegenesis:particletoggle"))).method_740()
				: false)) {
			if (!entity.method_37908().method_8608() && entity.method_5682() != null)
				entity.method_5682().method_3734().method_44252(
						new class_2168(class_2165.field_17395, entity.method_19538(), entity.method_5802(), entity.method_37908() instanceof class_3218 _level ? _level : null, 4,
								entity.method_5477().getString(), entity.method_5476(), entity.method_37908().method_8503(), entity),
						"advancement revoke @s only hastegenesis:particletoggle");
		} else {
			// The method_740 guard leaves a done advancement unchanged, and otherwise each
			// criterion from method_731 is awarded so the toggle becomes done.
			if (entity instanceof class_3222 _player) {
				class_161 _adv = _player.field_13995.method_3851().method_12896(new class_2960("hastegenesis:particletoggle"));
				class_167 _ap = _player.method_14236().method_12882(_adv);
				if (!_ap.method_740()) {
					for (String criteria : _ap.method_731())
						_player.method_14236().method_12878(_adv, criteria);
				}
			}
		}
	}
}
