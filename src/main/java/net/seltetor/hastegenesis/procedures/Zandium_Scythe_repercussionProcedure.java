package net.seltetor.hastegenesis.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.seltetor.hastegenesis.init.HastegenesisModItems;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_2165;
import net.minecraft.class_2168;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3218;

/**
 * Like the life-steal procedure, each constructed instance registers its own damage listener.
 */
public class Zandium_Scythe_repercussionProcedure {
	public Zandium_Scythe_repercussionProcedure() {
		ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, damageSource, amount) -> {

		if (entity != null) {
			execute(entity.method_37908(), entity.method_23317(), entity.method_23318(), entity.method_23321());
		}

		return true;
		});
	}

	public static void execute(class_1936 world, double x, double y, double z) {
		// Collects entities within 2.5 blocks of the damaged one, sorted by squared distance,
		// including the damaged entity.
		List<class_1297> _entfound = world.method_8390(class_1297.class, new class_238(new class_243(x, y, z), new class_243(x, y, z)).method_1014(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.method_5707(new class_243(x, y, z)))).collect(Collectors.toList());
		for (class_1297 entityiterator : _entfound) {
			if ((entityiterator instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037).method_7909() == HastegenesisModItems.ZANDIUM_SCYTHE) {
				// Runs the command only server-side and as the holder at permission level 4, so @s
				// targets the holder.
				if (!entityiterator.method_37908().method_8608() && entityiterator.method_5682() != null)
					entityiterator.method_5682().method_3734().method_44252(new class_2168(class_2165.field_17395, entityiterator.method_19538(), entityiterator.method_5802(), entityiterator.method_37908() instanceof class_3218 _slevel ? _slevel : null, 4, entityiterator.method_5477().getString(), entityiterator.method_5476(), entityiterator.method_37908().method_8503(), entityiterator), "effect give @s instant_damage 1 0 true");
				// Heals the holder on the tick after the damage effect
				new Object() {
					private int ticks = 0;

					public void startDelay(class_1936 world) {
						// The tick listener is never unregistered; after the first tick it keeps
						// counting and does nothing.
						ServerTickEvents.END_SERVER_TICK.register((server) -> {
							ticks++;
							if (ticks == 1) {
								if (entityiterator.method_5805()) {
									if (entityiterator instanceof class_1309 _entity) {
										// Adds 1.5 above the health left after the damage, but
										// only if the holder survived it.
										_entity.method_6033((float) ((entityiterator instanceof class_1309 _livEnt ? _livEnt.method_6032() : -1) + 1.5));
									}
								}
							}
						});
					}
				}.startDelay(world);
			}
		}
	}
}
