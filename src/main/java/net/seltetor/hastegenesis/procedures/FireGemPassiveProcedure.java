/*
 * While a living entity holds the Fire Gem in either hand, this code gives it a one-tick status
 * effect and emits smoke particles around it. Particles are skipped only for a server player who
 * has completed hastegenesis:particletoggle, so every other holder gets them.
 */
package net.seltetor.hastegenesis.procedures;

import net.seltetor.hastegenesis.init.HastegenesisModItems;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2165;
import net.minecraft.class_2168;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class FireGemPassiveProcedure {
	public static void execute(class_1297 entity) {
		if (entity == null)
			return;
		if (((entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037)).method_7909() == HastegenesisModItems.FIRE_GEM
				|| ((entity instanceof class_1309 _livEnt ? _livEnt.method_6079() : class_1799.field_8037)).method_7909() == HastegenesisModItems.FIRE_GEM) {
			// The effect lasts 1 tick at amplifier 1 (level II) with hidden particles, so it holds
			// only if this code runs again on the next tick.
			if (entity instanceof class_1309 _livEnt && !_livEnt.method_37908().method_8608())
				_livEnt.method_6092(new class_1293(class_1294.field_5918, 1, 1, false, false));
			// The negated check means a non-player entity, or a player who has not completed the
			// toggle advancement, still gets the smoke.
			if (!(entity instanceof class_3222 _plr && _plr.method_37908() instanceof class_3218
					&& _plr.method_14236().method_12882(_plr.field_13995.method_3851().method_12896(new class_2960("hastegenesis:particletoggle"))).method_740())) {
				{
					class_1297 _ent = entity;
					if (!_ent.method_37908().method_8608() && _ent.method_5682() != null) {
						// The particle command uses a spread of 2 on each axis, speed 0 and a
						// count of 3, and runs as the entity with permission level 4.
						_ent.method_5682().method_3734().method_44252(
								new class_2168(class_2165.field_17395, _ent.method_19538(), _ent.method_5802(), _ent.method_37908() instanceof class_3218 _sl ? _sl : null, 4,
										_ent.method_5477().getString(), _ent.method_5476(), _ent.method_37908().method_8503(), _ent),
								"particle minecraft:smoke ~ ~ ~ 2 2 2 0 3");
					}
				}
			}
		}
	}
}
