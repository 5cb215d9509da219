/*
 * While HastegenesisModItems.SPIDER_GEM is the item of either of the entity's method_6047 or
 * method_6079 stacks, this runs server commands as the entity. They give climbing by levitation
 * against blocks ahead, clear poison, and add cobweb particles unless the particletoggle
 * advancement is done for that player. The two block probes are re-evaluated on each call, so lift
 * only continues while calls keep finding a block in front. The commands run in a fixed order
 * because the clear step can undo the give step from the same call.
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

public class SpiderGemPassiveProcedure {
	public static void execute(class_1297 entity) {
		if (entity == null)
			return;
		if ((((entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037).method_7909() == HastegenesisModItems.SPIDER_GEM)
				|| ((entity instanceof class_1309 _livEnt ? _livEnt.method_6079() : class_1799.field_8037).method_7909() == HastegenesisModItems.SPIDER_GEM))) {
			// The position ^ ^0.7 ^0.1 lies 0.7 up and 0.1 forward along the entity's facing. If
			// that block is anything but air, the entity gets levitation amplifier 6 for 1 second
			// with hidden particles, which lifts it up the face it is looking into.
			if (!entity.method_37908().method_8608() && entity.method_5682() != null)
				entity.method_5682().method_3734().method_44252(
						new class_2168(class_2165.field_17395, entity.method_19538(), entity.method_5802(), entity.method_37908() instanceof class_3218 _level ? _level : null, 4,
								entity.method_5477().getString(), entity.method_5476(), entity.method_37908().method_8503(), entity),
						"execute as @s at @s unless block ^ ^0.7 ^0.1 air run effect give @s minecraft:levitation 1 6 true");
			// The lower probe at 0.5 up ends the lift. If the 0.7 probe hits a block but the 0.5
			// probe finds air, the levitation given just above is removed in this same call. If
			// only the 0.5 probe hits a block, neither command runs and any active levitation
			// keeps going.
			if (!entity.method_37908().method_8608() && entity.method_5682() != null)
				entity.method_5682().method_3734().method_44252(
						new class_2168(class_2165.field_17395, entity.method_19538(), entity.method_5802(), entity.method_37908() instanceof class_3218 _level ? _level : null, 4,
								entity.method_5477().getString(), entity.method_5476(), entity.method_37908().method_8503(), entity),
						"execute as @s at @s if block ^ ^0.5 ^0.1 air run effect clear @s minecraft:levitation");
			// Poison is cleared on every call, so it cannot last while the gem is held.
			if (!entity.method_37908().method_8608() && entity.method_5682() != null)
				entity.method_5682().method_3734().method_44252(
						new class_2168(class_2165.field_17395, entity.method_19538(), entity.method_5802(), entity.method_37908() instanceof class_3218 _level ? _level : null, 4,
								entity.method_5477().getString(), entity.method_5476(), entity.method_37908().method_8503(), entity),
						"effect clear @s minecraft:poison");
			if (!(entity instanceof class_3222 _plr && _plr.method_37908() instanceof class_3218
					? _plr.method_14236().method_12882(_plr.field_13995.method_3851().method_12896(new class_2960("hastegenesis:particletoggle"))).method_740()
					: false)) {
				// The "force @a" arguments show the cobweb block particles to every player
				// regardless of their particle setting. The spread is 2 on each axis, with speed 1
				// and count 5, centered one block above the entity.
				if (!entity.method_37908().method_8608() && entity.method_5682() != null)
					entity.method_5682().method_3734().method_44252(
							new class_2168(class_2165.field_17395, entity.method_19538(), entity.method_5802(), entity.method_37908() instanceof class_3218 _level ? _level : null, 4,
									entity.method_5477().getString(), entity.method_5476(), entity.method_37908().method_8503(), entity),
							"particle minecraft:block cobweb ~ ~1 ~ 2 2 2 1 5 force @a");
			}
		}
	}
}
