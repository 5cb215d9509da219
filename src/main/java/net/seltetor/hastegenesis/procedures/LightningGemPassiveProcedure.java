/*
 * When the entity's method_6047 or method_6079 stack has HastegenesisModItems.LIGHTNING_GEM as its
 * item, this applies a class_1293 of class_1294.field_5904 with duration argument 1 and amplifier
 * 0. It then runs server commands that draw electric_spark particles on nearby entities, and adds
 * a sculk_charge_pop burst at the holder unless the hastegenesis:particletoggle advancement is
 * done for that player. Each step is guarded on its own, so every call re-applies the short effect
 * and redraws the particles.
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

public class LightningGemPassiveProcedure {
	public static void execute(class_1297 entity) {
		if (entity == null)
			return;
		// For an entity that is not a class_1309, both sides read class_1799.field_8037 instead of
		// its own stacks, so only class_1309 holders are tested against what they actually carry.
		if ((((entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037).method_7909() == HastegenesisModItems.LIGHTNING_GEM)
				|| ((entity instanceof class_1309 _livEnt ? _livEnt.method_6079() : class_1799.field_8037).method_7909() == HastegenesisModItems.LIGHTNING_GEM))) {
			if (entity instanceof class_1309 _entity && !_entity.method_37908().method_8608())
				_entity.method_6092(new class_1293(class_1294.field_5904, 1, 0, false, false));
			// The source runs as the entity with permission level 4, so @s is the holder. The
			// selector picks each non-item entity 1 to 15 blocks away without the lightning_ult
			// tag and puts a spark one block above it. The particle toggle does not guard this
			// command.
			if (!entity.method_37908().method_8608() && entity.method_5682() != null)
				entity.method_5682().method_3734().method_44252(
						new class_2168(class_2165.field_17395, entity.method_19538(), entity.method_5802(), entity.method_37908() instanceof class_3218 _level ? _level : null, 4,
								entity.method_5477().getString(), entity.method_5476(), entity.method_37908().method_8503(), entity),
						"execute at @s at @e[type=!item,distance=1..15,tag=!lightning_ult] run particle minecraft:electric_spark ~ ~1 ~ 0 0 0 1 1");
			// Particles are skipped only for a class_3222 in a class_3218 whose
			// hastegenesis:particletoggle progress reports method_740, and every other entity gets
			// the burst. For example, a non-player class_1309 holding the gem always shows it.
			if (!(entity instanceof class_3222 _plr && _plr.method_37908() instanceof class_3218
					? _plr.method_14236().method_12882(_plr.field_13995.method_3851().method_12896(new class_2960("hastegenesis:particletoggle"))).method_740()
					: false)) {
				if (!entity.method_37908().method_8608() && entity.method_5682() != null)
					entity.method_5682().method_3734().method_44252(
							new class_2168(class_2165.field_17395, entity.method_19538(), entity.method_5802(), entity.method_37908() instanceof class_3218 _level ? _level : null, 4,
									entity.method_5477().getString(), entity.method_5476(), entity.method_37908().method_8503(), entity),
							"particle minecraft:sculk_charge_pop ~ ~ ~ 1 1 1 0 1");
			}
		}
	}
}
