/*
 * Grants a server player the Astra Gem mastery advancement by awarding each criterion it has not
 * yet met, then shows a colored notice on the player's action bar.
 */
package net.seltetor.hastegenesis.procedures;

import net.minecraft.class_1297;
import net.minecraft.class_161;
import net.minecraft.class_1657;
import net.minecraft.class_167;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public class AstraGemUltGiveProcedure {
	public static void execute(class_1297 entity) {
		if (entity == null)
			return;
		if (entity instanceof class_3222 _player) {
			class_161 _adv = _player.field_13995.method_3851().method_12896(new class_2960("hastegenesis:astra_gem_mastery_advancement"));
			class_167 _ap = _player.method_14236().method_12882(_adv);
			// An advancement that is already done is left alone, so repeat calls grant nothing
			// new.
			if (!_ap.method_740()) {
				for (String criteria : _ap.method_731())
					_player.method_14236().method_12878(_adv, criteria);
			}
		}
		// This is checked apart from the grant, so any player on the server side gets the notice,
		// and true puts it on the action bar.
		if (entity instanceof class_1657 _player && !_player.method_37908().method_8608())
			_player.method_7353(class_2561.method_43470("\u00A7dAstra Gem ultimate \"Black Hole\" obtained"), true);
	}
}
