/*
 * Heals scythe holders whenever any living entity takes incoming damage. The handler passes the
 * damaged entity's level and position to the private execute. That method scans nearby entities
 * and adds one health to each living one holding the scythe in its main hand. The public overload
 * runs the same scan from any position, with no event.
 */
package net.seltetor.hastegenesis.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.seltetor.hastegenesis.init.HastegenesisModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

/**
 * Subscribed on the game event bus, so one static handler reacts to every incoming damage event;
 * no instance is needed.
 */
@EventBusSubscriber
public class ScytheLifeStealProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingIncomingDamageEvent event) {
		if (event.getEntity() != null) {
			execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ());
		}
		// The event is never cancelled, so the incoming damage goes ahead; this only reacts to it.
	}

	public static void execute(LevelAccessor world, double x, double y, double z) {
		execute(null, world, x, y, z);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z) {
		// The zero-size box grows 2.5 blocks each way into a 5-block cube, so it also finds the
		// damaged entity. Sorting closest first does not change the result, since every match gets
		// the same heal.
		List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).inflate(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(new Vec3(x, y, z)))).collect(Collectors.toList());
		for (Entity entityiterator : _entfound) {
			if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == HastegenesisModItems.SCYTHE.get()) {
				if (entityiterator instanceof LivingEntity _entity) {
					// A holder at 10 health goes to 11; setHealth clamps to maximum health, so a
					// full holder gains nothing.
					_entity.setHealth((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) + 1);
				}
			}
		}
	}
}
