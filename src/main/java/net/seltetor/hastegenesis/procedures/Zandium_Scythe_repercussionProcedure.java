package net.seltetor.hastegenesis.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.seltetor.hastegenesis.HastegenesisMod;
import net.seltetor.hastegenesis.init.HastegenesisModItems;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffects;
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
 * Like the life-steal procedure, one static handler on the game event bus reacts to every
 * incoming damage event.
 */
@EventBusSubscriber
public class Zandium_Scythe_repercussionProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingIncomingDamageEvent event) {
		// The hit of the instant damage given below, taken while that effect is on the entity,
		// starts no repercussion of its own; else holders would set each other off without end.
		if (event.getEntity() != null && !event.getEntity().hasEffect(MobEffects.HARM)) {
			execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ());
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z) {
		execute(null, world, x, y, z);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z) {
		// Collects entities within 2.5 blocks of the damaged one, sorted by squared distance,
		// including the damaged entity.
		List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).inflate(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(new Vec3(x, y, z)))).collect(Collectors.toList());
		for (Entity entityiterator : _entfound) {
			if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == HastegenesisModItems.ZANDIUM_SCYTHE.get()) {
				// Runs the command only server-side and as the holder at permission level 4, so @s
				// targets the holder.
				if (!entityiterator.level().isClientSide() && entityiterator.getServer() != null)
					entityiterator.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, entityiterator.position(), entityiterator.getRotationVector(), entityiterator.level() instanceof ServerLevel _slevel ? _slevel : null, 4, entityiterator.getName().getString(), entityiterator.getDisplayName(), entityiterator.level().getServer(), entityiterator), "effect give @s instant_damage 1 0 true");
				// Heals the holder on the tick after the damage effect. The work is queued once and
				// runs a single time, one server tick later; nothing is left behind after it.
				HastegenesisMod.queueServerWork(1, () -> {
					if (entityiterator.isAlive()) {
						if (entityiterator instanceof LivingEntity _entity) {
							// Adds 1.5 above the health left after the damage, but
							// only if the holder survived it.
							_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) + 1.5));
						}
					}
				});
			}
		}
	}
}
