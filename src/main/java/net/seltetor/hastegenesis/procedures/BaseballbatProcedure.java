package net.seltetor.hastegenesis.procedures;

import net.minecraft.class_1297;
import net.minecraft.class_2165;
import net.minecraft.class_2168;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3532;
import net.minecraft.class_5819;

/**
 * Knocks the hit entity away along the attacker's facing, with a 1-in-10 stronger "home run".
 */
public class BaseballbatProcedure {
	public static void execute(class_1297 entity, class_1297 sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double x = 0;
		double y = 0;
		double z = 0;
		double random = 0;
		// Inclusive range 1 to 10, so the value 1 has a 10% chance.
		random = class_3532.method_15395(class_5819.method_43047(), 1, 10);
		// Unit direction from yaw: yaw 0 gives x -0, z 1; yaw 90 gives x -1, z about 0.
		x = 0 - Math.sin(sourceentity.method_36454() * (Math.PI / 180));
		y = 1;
		z = Math.cos(sourceentity.method_36454() * (Math.PI / 180));
		if (random == 1) {
			// Adds magnitude away from zero on each axis; a zero component counts as negative and
			// is pushed negative.
			if (x > 0) {
				// Example at yaw 0: x -0 becomes -3 and z 1 becomes 4, so home runs fling 3
				// blocks' worth harder than a normal hit.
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
				class_1297 _ent = sourceentity;
				if (!_ent.method_37908().method_8608() && _ent.method_5682() != null) {
					_ent.method_5682().method_3734().method_44252(new class_2168(class_2165.field_17395, _ent.method_19538(), _ent.method_5802(),
							_ent.method_37908() instanceof class_3218 _sl ? _sl : null, 4, _ent.method_5477().getString(), _ent.method_5476(), _ent.method_37908().method_8503(), _ent),
							"playsound hastegenesis:home_run neutral @a[distance=..15]");
				}
			}
			// Replaces the target's velocity outright, with a fixed upward 1.
			entity.method_18799(new class_243(x, y, z));
		} else {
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
				class_1297 _ent = sourceentity;
				if (!_ent.method_37908().method_8608() && _ent.method_5682() != null) {
					_ent.method_5682().method_3734().method_44252(new class_2168(class_2165.field_17395, _ent.method_19538(), _ent.method_5802(),
							_ent.method_37908() instanceof class_3218 _sl ? _sl : null, 4, _ent.method_5477().getString(), _ent.method_5476(), _ent.method_37908().method_8503(), _ent),
							"playsound hastegenesis:not_home_run neutral @a[distance=..15]");
				}
			}
			entity.method_18799(new class_243(x, y, z));
		}
	}
}
