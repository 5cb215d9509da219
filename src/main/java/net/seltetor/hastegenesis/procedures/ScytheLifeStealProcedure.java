package net.seltetor.hastegenesis.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.seltetor.hastegenesis.init.HastegenesisModItems;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_238;
import net.minecraft.class_243;

/**
 * Registers on construction, so each new instance adds another damage listener and the effect
 * stacks per instance.
 */
public class ScytheLifeStealProcedure {
	public ScytheLifeStealProcedure() {
		ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, damageSource, amount) -> {

		if (entity != null) {
			execute(entity.method_37908(), entity.method_23317(), entity.method_23318(), entity.method_23321());
		}

		// Always true, so the incoming damage is never cancelled; this only reacts to it.
		return true;
		});
	}

	public static void execute(class_1936 world, double x, double y, double z) {
		// Searches a box reaching 2.5 blocks each way from the damaged entity, nearest first; the
		// damaged entity itself is included.
		List<class_1297> _entfound = world.method_8390(class_1297.class, new class_238(new class_243(x, y, z), new class_243(x, y, z)).method_1014(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.method_5707(new class_243(x, y, z)))).collect(Collectors.toList());
		for (class_1297 entityiterator : _entfound) {
			if ((entityiterator instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037).method_7909() == HastegenesisModItems.SCYTHE) {
				if (entityiterator instanceof class_1309 _entity) {
					// Gives one point above current health to every nearby holder of the scythe,
					// regardless of who dealt the damage.
					_entity.method_6033((float) ((entityiterator instanceof class_1309 _livEnt ? _livEnt.method_6032() : -1) + 1));
				}
			}
		}
	}
}
