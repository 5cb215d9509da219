/*
 * Completes the water gem mastery advancement for a server player and announces the water gem
 * ultimate to any player on the server side.
 */
package net.seltetor.hastegenesis.procedures;

import net.minecraft.class_1297;
import net.minecraft.class_161;
import net.minecraft.class_1657;
import net.minecraft.class_167;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public class WaterGemUltGiveProcedure {

	public static void execute(class_1297 entity) {

		if (entity == null)
			return;
		if (entity instanceof class_3222 _player) {
			class_161 _adv = _player.field_13995.method_3851()
					.method_12896(new class_2960("hastegenesis:water_gem_mastery_advancement"));
			class_167 _ap = _player.method_14236().method_12882(_adv);
			// Each criterion not yet met is granted, which completes the advancement; one that is
			// already done is skipped.
			if (!_ap.method_740()) {
				for (String criteria : _ap.method_731())
					_player.method_14236().method_12878(_adv, criteria);
			}
		}
		// True puts the colour-coded text on the action bar, not in chat.
		if (entity instanceof class_1657 _player && !_player.method_37908().method_8608())
			_player.method_7353(class_2561.method_43470("\u00A7bWater Gem ultimate \"Temp\" obtained"), (true));
	}
}
