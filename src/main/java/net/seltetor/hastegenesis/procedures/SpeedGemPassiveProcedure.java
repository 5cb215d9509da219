/*
 * When HastegenesisModItems.SPEED_GEM is the item of the entity's method_6047 or method_6079
 * stack, this applies two class_1293 effects, class_1294.field_5904 and class_1294.field_5917,
 * each with duration argument 1 and amplifier 1. It then emits spit particles at the entity unless
 * the hastegenesis:particletoggle advancement is done for that player. It follows the lightning
 * gem passive's shape, but with amplifier 1 instead of 0, a second effect, and no area spark
 * command.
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

public class SpeedGemPassiveProcedure {
	public static void execute(class_1297 entity) {
		if (entity == null)
			return;
		if ((((entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037).method_7909() == HastegenesisModItems.SPEED_GEM)
				|| ((entity instanceof class_1309 _livEnt ? _livEnt.method_6079() : class_1799.field_8037).method_7909() == HastegenesisModItems.SPEED_GEM))) {
			if (entity instanceof class_1309 _entity && !_entity.method_37908().method_8608())
				_entity.method_6092(new class_1293(class_1294.field_5904, 1, 1, false, false));
			if (entity instanceof class_1309 _entity && !_entity.method_37908().method_8608())
				_entity.method_6092(new class_1293(class_1294.field_5917, 1, 1, false, false));
			// The negated ternary shows particles for every entity except a class_3222 in a
			// class_3218 whose toggle is done. The particle arguments "0 0 0 1 3" mean no spread,
			// speed 1 and count 3 at the entity's position.
			if (!(entity instanceof class_3222 _plr && _plr.method_37908() instanceof class_3218
					? _plr.method_14236().method_12882(_plr.field_13995.method_3851().method_12896(new class_2960("hastegenesis:particletoggle"))).method_740()
					: false)) {
				if (!entity.method_37908().method_8608() && entity.method_5682() != null)
					entity.method_5682().method_3734().method_44252(
							new class_2168(class_2165.field_17395, entity.method_19538(), entity.method_5802(), entity.method_37908() instanceof class_3218 _level ? _level : null, 4,
									entity.method_5477().getString(), entity.method_5476(), entity.method_37908().method_8503(), entity),
							"particle minecraft:spit ~ ~ ~ 0 0 0 1 3");
			}
		}
	}
}
