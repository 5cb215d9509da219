/*
 * Gives short status effects to any living entity holding the water gem in either hand, and a
 * larger set while it touches water or rain. On the server it then runs a falling_water particle
 * command: 3 particles, one block above the entity, spread up to 2 blocks on each axis. Each
 * effect lasts one tick, so it stays only while execute keeps being called. A server player who
 * has completed the particletoggle advancement gets no particles.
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

public class WaterGemPassiveProcedure {

	public static void execute(class_1297 entity) {

		if (entity == null)
			return;
		// Non-living entities read as the empty stack in both hands, which never matches, so they
		// get nothing.
		if ((entity instanceof class_1309 _ent ? _ent.method_6047() : class_1799.field_8037)
				.method_7909() == HastegenesisModItems.WATER_GEM
				|| (entity instanceof class_1309 _ent ? _ent.method_6079() : class_1799.field_8037)
						.method_7909() == HastegenesisModItems.WATER_GEM) {

			// Base effects use amplifier 1 (level II) with both flags false, so they are not
			// ambient and show no effect particles. They are applied only on the server.
			if (entity instanceof class_1309 _entity && !_entity.method_37908().method_8608())
				_entity.method_6092(new class_1293(class_1294.field_5904, 1, 1, (false), (false)));
			if (entity instanceof class_1309 _entity && !_entity.method_37908().method_8608())
				_entity.method_6092(new class_1293(class_1294.field_5917, 1, 1, (false), (false)));
			// Extra effects while in water or rain
			if (entity.method_5637()) {
				// Amplifier 4 here is level V; the next effect uses 24, which is level XXV.
				if (entity instanceof class_1309 _entity && !_entity.method_37908().method_8608())
					_entity.method_6092(new class_1293(class_1294.field_5927, 1, 4, (false), (false)));
				if (entity instanceof class_1309 _entity && !_entity.method_37908().method_8608())
					_entity.method_6092(new class_1293(class_1294.field_5900, 1, 24, (false), (false)));
				// Same effect and amplifier as the base one above, so this call only re-adds it.
				if (entity instanceof class_1309 _entity && !_entity.method_37908().method_8608())
					_entity.method_6092(new class_1293(class_1294.field_5917, 1, 1, (false), (false)));
				if (entity instanceof class_1309 _entity && !_entity.method_37908().method_8608())
					_entity.method_6092(new class_1293(class_1294.field_5910, 1, 1, (false), (false)));
			}
			// Particles are shown unless the player has the particle toggle advancement
			if (!(entity instanceof class_3222 _player)
					|| (!(_player.method_37908() instanceof class_3218)
							|| !_player.method_14236()
									.method_12882(_player.field_13995.method_3851()
											.method_12896(new class_2960("hastegenesis:particletoggle")))
									.method_740()))
				if (!entity.method_37908().method_8608() && entity.method_5682() != null)
					entity.method_5682().method_3734().method_44252(
							new class_2168(class_2165.field_17395, entity.method_19538(),
									entity.method_5802(), entity.method_37908() instanceof class_3218 _level ? _level : null,
									4, entity.method_5477().getString(), entity.method_5476(),
									entity.method_37908().method_8503(), entity),
							"particle minecraft:falling_water ~ ~1 ~ 2 2 2 1 3");
		}
	}
}
