/*
 * While a living entity holds the Flux Gem in either hand, this code heals it by 0.03 health per
 * call and shows one firework particle three blocks above it. The particle is hidden only for a
 * server player who has completed hastegenesis:particletoggle.
 */
package net.seltetor.hastegenesis.procedures;

import net.seltetor.hastegenesis.init.HastegenesisModItems;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2165;
import net.minecraft.class_2168;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class FluxGemPassiveProcedure {
	public static void execute(class_1297 entity) {
		if (entity == null)
			return;
		if (((entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037)).method_7909() == HastegenesisModItems.FLUX_GEM
				|| ((entity instanceof class_1309 _livEnt ? _livEnt.method_6079() : class_1799.field_8037)).method_7909() == HastegenesisModItems.FLUX_GEM) {
			// The alive check stops a dead entity from being raised above zero health.
			if (entity.method_5805()) {
				// setHealth clamps to the range 0 to max health, so at 19.99 of 20 the result is
				// 20, not 20.02.
				if (entity instanceof class_1309 _entity)
					_entity.method_6033((float) ((entity instanceof class_1309 _livingEntity1 ? _livingEntity1.method_6032() : -1) + 0.03));
			}
			if (!(entity instanceof class_3222 _plr && _plr.method_37908() instanceof class_3218
					&& _plr.method_14236().method_12882(_plr.field_13995.method_3851().method_12896(new class_2960("hastegenesis:particletoggle"))).method_740())) {
				{
					class_1297 _ent = entity;
					if (!_ent.method_37908().method_8608() && _ent.method_5682() != null) {
						// The command runs as the entity and moves to its position, then places a
						// single particle at ~ ~3 ~, three blocks up; force @a shows it to all
						// players at long range.
						_ent.method_5682().method_3734().method_44252(
								new class_2168(class_2165.field_17395, _ent.method_19538(), _ent.method_5802(), _ent.method_37908() instanceof class_3218 _sl ? _sl : null, 4,
										_ent.method_5477().getString(), _ent.method_5476(), _ent.method_37908().method_8503(), _ent),
								"execute as @s at @s run particle minecraft:firework ~ ~3 ~ 0 0 0 0 1 force @a");
					}
				}
			}
		}
	}
}
