/*
 * While a living entity holds the Astra Gem in either hand, this code holds its fall distance at
 * 1, nudges it downward when it has no gravity and is sneaking, and emits reverse-portal particles
 * around it. Particles are skipped only for a server player who has completed the
 * hastegenesis:particletoggle advancement, so every other holder gets them. Each call applies a
 * single step of the effect.
 */
package net.seltetor.hastegenesis.procedures;

import net.seltetor.hastegenesis.init.HastegenesisModItems;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2165;
import net.minecraft.class_2168;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class AstraGemPassiveProcedure {
	public static void execute(class_1297 entity) {
		if (entity == null)
			return;
		// A non-living entity gets the empty stack for both hands, so it never matches.
		if (((entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037)).method_7909() == HastegenesisModItems.ASTRA_GEM
				|| ((entity instanceof class_1309 _livEnt ? _livEnt.method_6079() : class_1799.field_8037)).method_7909() == HastegenesisModItems.ASTRA_GEM) {
			// Setting fall distance to 1 on every call keeps it below the point where fall damage
			// starts.
			entity.field_6017 = (float) 1;
			if (entity.method_5740() && entity.method_5715()) {
				// This sets the velocity rather than adding to it, so any horizontal motion is
				// replaced by 0.25 blocks per tick downward.
				entity.method_18799(new class_243((double) 0, (double) (-0.25), (double) 0));
			}
			if (!(entity instanceof class_3222 _plr && _plr.method_37908() instanceof class_3218
					&& _plr.method_14236().method_12882(_plr.field_13995.method_3851().method_12896(new class_2960("hastegenesis:particletoggle"))).method_740())) {
				{
					class_1297 _ent = entity;
					if (!_ent.method_37908().method_8608() && _ent.method_5682() != null) {
						// The command runs as the entity, at its position, with permission level
						// 4, and only on the server side.
						_ent.method_5682().method_3734().method_44252(
								new class_2168(class_2165.field_17395, _ent.method_19538(), _ent.method_5802(), _ent.method_37908() instanceof class_3218 _sl ? _sl : null, 4,
										_ent.method_5477().getString(), _ent.method_5476(), _ent.method_37908().method_8503(), _ent),
								"particle minecraft:reverse_portal ~ ~ ~ 2 2 2 0 3");
					}
				}
			}
		}
	}
}
