/*
 * Gives a living entity a hidden Strength effect on the server side, choosing the amplifier from
 * its current health so that lower health gives a stronger boost. Each effect lasts a single tick,
 * so the boost holds only while this keeps being called.
 */
package net.seltetor.hastegenesis.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class SpiderstrongerProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// An entity that is not living reads as health -1, but it fails every instanceof check
		// below, so nothing is applied to it.
		if ((entity instanceof LivingEntity livingEntity ? livingEntity.getHealth() : -1) >= 12) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 1, 0, false, false));
		}
		if ((entity instanceof LivingEntity livingEntity ? livingEntity.getHealth() : -1) <= 7) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 1, 2, false, false));
		}
		// The inclusive band from 7 to 12 gets amplifier 1; for example, health 10 fails both
		// earlier tests and lands only here.
		if (!((entity instanceof LivingEntity livingEntity ? livingEntity.getHealth() : -1) < 7) && !((entity instanceof LivingEntity livingEntity ? livingEntity.getHealth() : -1) > 12)) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 1, 1, false, false));
		}
	}
}
