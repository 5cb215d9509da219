/*
 * While a living entity holds the Earth Gem in either hand, this code bursts dirt, stone and
 * deepslate block particles around it. When the block just below the given coordinates is
 * field_10219 of class_2246, it also clears the entity's fall distance. No particle toggle is
 * consulted here, and force with @a shows the particles to every player at long range.
 */
package net.seltetor.hastegenesis.procedures;

import net.seltetor.hastegenesis.init.HastegenesisModItems;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_2165;
import net.minecraft.class_2168;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;

public class EarthGemPassiveProcedure {
	/**
	 * x, y and z are the position to test and come in apart from the entity; world is used only
	 * for the block lookup.
	 */
	public static void execute(class_1936 world, double x, double y, double z, class_1297 entity) {
		if (entity == null)
			return;
		if (((entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037)).method_7909() == HastegenesisModItems.EARTH_GEM
				|| ((entity instanceof class_1309 _livEnt ? _livEnt.method_6079() : class_1799.field_8037)).method_7909() == HastegenesisModItems.EARTH_GEM) {
			{
				class_1297 _ent = entity;
				// Each of the three commands runs as the entity with permission level 4 and only
				// on the server, so nothing is emitted on the client.
				if (!_ent.method_37908().method_8608() && _ent.method_5682() != null) {
					_ent.method_5682().method_3734().method_44252(new class_2168(class_2165.field_17395, _ent.method_19538(), _ent.method_5802(),
							_ent.method_37908() instanceof class_3218 _sl ? _sl : null, 4, _ent.method_5477().getString(), _ent.method_5476(), _ent.method_37908().method_8503(), _ent),
							"particle minecraft:block dirt ~ ~ ~ 2 2 2 0 1 force @a");
				}
			}
			{
				class_1297 _ent = entity;
				if (!_ent.method_37908().method_8608() && _ent.method_5682() != null) {
					_ent.method_5682().method_3734().method_44252(new class_2168(class_2165.field_17395, _ent.method_19538(), _ent.method_5802(),
							_ent.method_37908() instanceof class_3218 _sl ? _sl : null, 4, _ent.method_5477().getString(), _ent.method_5476(), _ent.method_37908().method_8503(), _ent),
							"particle minecraft:block stone ~ ~ ~ 2 2 2 0 1 force @a");
				}
			}
			{
				class_1297 _ent = entity;
				if (!_ent.method_37908().method_8608() && _ent.method_5682() != null) {
					_ent.method_5682().method_3734().method_44252(new class_2168(class_2165.field_17395, _ent.method_19538(), _ent.method_5802(),
							_ent.method_37908() instanceof class_3218 _sl ? _sl : null, 4, _ent.method_5477().getString(), _ent.method_5476(), _ent.method_37908().method_8503(), _ent),
							"particle minecraft:block deepslate ~ ~ ~ 2 2 2 0 1 force @a");
				}
			}
			// method_49637 floors the coordinates, so y = 64.5 becomes 63.5 and checks the block
			// at 63, the one beneath the entity.
			if ((world.method_8320(class_2338.method_49637(x, y - 1, z))).method_26204() == class_2246.field_10219) {
				// Resetting the fall distance to 0 on each call wipes any fall built up while the
				// entity is over that block.
				entity.field_6017 = (float) 0;
			}
		}
	}
}
