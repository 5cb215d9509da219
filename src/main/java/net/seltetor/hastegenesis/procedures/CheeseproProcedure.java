/*
 * Gives a living entity eight status effects at once, each built from an effect type, a duration
 * in ticks and an amplifier. Every effect is added only on the server side, and a non-living
 * entity receives nothing. The name and health values read first play no part in which effects are
 * given.
 */
package net.seltetor.hastegenesis.procedures;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;

public class CheeseproProcedure {
	public static void execute(class_1297 entity) {
		if (entity == null)
			return;
		String name = "";
		double health = 0;
		double maxhealth = 0;
		double repeat = 0;
		name = entity.method_5476().getString();
		health = entity instanceof class_1309 _livingEntity0 ? _livingEntity0.method_6032() : -1;
		maxhealth = entity instanceof class_1309 _livingEntity1 ? _livingEntity1.method_6063() : -1;
		if (entity instanceof class_1309 _livEnt && !_livEnt.method_37908().method_8608())
			_livEnt.method_6092(new class_1293(class_1294.field_5904, 1800, 5, false, false));
		if (entity instanceof class_1309 _livEnt && !_livEnt.method_37908().method_8608())
			_livEnt.method_6092(new class_1293(class_1294.field_5898, 1800, 4, false, false));
		if (entity instanceof class_1309 _livEnt && !_livEnt.method_37908().method_8608())
			_livEnt.method_6092(new class_1293(class_1294.field_5917, 1800, 3, false, false));
		if (entity instanceof class_1309 _livEnt && !_livEnt.method_37908().method_8608())
			_livEnt.method_6092(new class_1293(class_1294.field_5924, 600, 2, false, false));
		if (entity instanceof class_1309 _livEnt && !_livEnt.method_37908().method_8608())
			_livEnt.method_6092(new class_1293(class_1294.field_5922, 1800, 5, false, false));
		if (entity instanceof class_1309 _livEnt && !_livEnt.method_37908().method_8608())
			_livEnt.method_6092(new class_1293(class_1294.field_5907, 1800, 1, false, false));
		if (entity instanceof class_1309 _livEnt && !_livEnt.method_37908().method_8608())
			_livEnt.method_6092(new class_1293(class_1294.field_5910, 1800, 2, false, false));
		if (entity instanceof class_1309 _livEnt && !_livEnt.method_37908().method_8608())
			_livEnt.method_6092(new class_1293(class_1294.field_5914, 3600, 4, false, false));
	}
}
