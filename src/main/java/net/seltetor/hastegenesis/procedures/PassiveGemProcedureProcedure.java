/*
 * Applies the passive ability and the particle effect of a gem held in either hand to an entity.
 * Two separate if-else chains test the gems in the same fixed order, checking the main hand and
 * then the off hand, so only the first gem type found in either hand takes effect. The first chain
 * is gated by the ability toggles and the second by the particle toggles, both read from the
 * entity's attached PLAYER_VARIABLES data. Almost every effect is given for a single tick, so it
 * ends unless this runs again before it expires.
 */
package net.seltetor.hastegenesis.procedures;

import net.seltetor.hastegenesis.init.HastegenesisModItems;
import net.seltetor.hastegenesis.network.HastegenesisModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class PassiveGemProcedureProcedure {
	/**
	 * The world and x, y, z are used only to place particles, and only when the world is a
	 * ServerLevel. A non-living entity sees ItemStack.EMPTY in both hands, so no gem matches and
	 * nothing happens.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only the first held gem in this order applies its passive
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == HastegenesisModItems.FIRE_GEM.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == HastegenesisModItems.FIRE_GEM.get()) {
			// The gem is read from the hands first and the toggle is read only after a match, so
			// turning a toggle off never lets a gem further down the order take over.
			if ((entity.getData(HastegenesisModVariables.PLAYER_VARIABLES)).FireAbilityToggle) {
				// Effects are added only on the server side. On the client this call does nothing.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 1, 0));
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == HastegenesisModItems.SPEED_GEM.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == HastegenesisModItems.SPEED_GEM.get()) {
			if ((entity.getData(HastegenesisModVariables.PLAYER_VARIABLES)).SpeedAbilityToggle) {
				// Amplifier 1 is level II, so the speed gem gives Speed II and Haste II, each for
				// one tick.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 1, 1));
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.DIG_SPEED, 1, 1));
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == HastegenesisModItems.WATER_GEM.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == HastegenesisModItems.WATER_GEM.get()) {
			// The water gem always gives Speed II and Haste I. In water, rain or a bubble column
			// it adds more effects.
			if ((entity.getData(HastegenesisModVariables.PLAYER_VARIABLES)).WaterAbilityToggle) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 1, 1));
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.DIG_SPEED, 1, 0));
				if (entity.isInWaterRainOrBubble()) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.CONDUIT_POWER, 1, 4));
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.DOLPHINS_GRACE, 1, 24));
					// Adding Haste at amplifier 1 after Haste at amplifier 0 on the same call lets
					// the higher level take over. For example, a player in rain ends the call with
					// Haste II, not Haste I.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.DIG_SPEED, 1, 1));
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 1, 1));
				}
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == HastegenesisModItems.STRENGTH_GEM.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == HastegenesisModItems.STRENGTH_GEM.get()) {
			// The strength gem gives Speed I, Haste I, Strength II and Jump Boost II for one tick
			// each.
			if ((entity.getData(HastegenesisModVariables.PLAYER_VARIABLES)).StrengthAbilityToggle) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 1, 0));
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.DIG_SPEED, 1, 0));
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 1, 1));
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.JUMP, 1, 1));
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == HastegenesisModItems.LIFE_GEM.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == HastegenesisModItems.LIFE_GEM.get()) {
			if ((entity.getData(HastegenesisModVariables.PLAYER_VARIABLES)).LifeAbilityToggle) {
				// The isAlive check keeps this from raising the health of a dead entity. The -1
				// fallback is never reached, because the entity is already known to be a
				// LivingEntity here.
				if (entity.isAlive()) {
					// Adds 0.0038 health on each call, so 20 calls add 0.076. setHealth clamps the
					// value to the entity's maximum health.
					if (entity instanceof LivingEntity _entity)
						_entity.setHealth((float) ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.getHealth() : -1) + 0.0038));
				}
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == HastegenesisModItems.ASTRA_GEM.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == HastegenesisModItems.ASTRA_GEM.get()) {
			if ((entity.getData(HastegenesisModVariables.PLAYER_VARIABLES)).AstraAbilityToggle) {
				// Clearing fallDistance on every call means a fall that ends while the gem is held
				// deals no fall damage.
				entity.fallDistance = 0;
				// This applies only while sneaking with gravity turned off. The motion becomes a
				// straight 0.25 downward drift, and any horizontal motion is dropped.
				if (entity.isShiftKeyDown() && entity.isNoGravity()) {
					entity.setDeltaMovement(new Vec3(0, -0.25, 0));
				}
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == HastegenesisModItems.FLUX_GEM.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == HastegenesisModItems.FLUX_GEM.get()) {
			if ((entity.getData(HastegenesisModVariables.PLAYER_VARIABLES)).FluxAbilityToggle) {
				if (entity.isAlive()) {
					// The flux gem heals 0.05 on each call, so 20 calls restore 1 health. It also
					// gives Speed I.
					if (entity instanceof LivingEntity _entity)
						_entity.setHealth((float) ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.getHealth() : -1) + 0.05));
				}
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 1, 0));
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == HastegenesisModItems.LIGHTNING_GEM.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == HastegenesisModItems.LIGHTNING_GEM.get()) {
			if ((entity.getData(HastegenesisModVariables.PLAYER_VARIABLES)).LightningAbilityToggle) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 1, 0, false, false));
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == HastegenesisModItems.SPIDER_GEM.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == HastegenesisModItems.SPIDER_GEM.get()) {
			if ((entity.getData(HastegenesisModVariables.PLAYER_VARIABLES)).SpiderAbilityToggle) {
				{
					// Each command uses a source positioned and rotated at the entity, at
					// permission level 4, with CommandSource.NULL as the sink, so command output
					// is thrown away.
					Entity _ent = entity;
					if (!_ent.level().isClientSide() && _ent.getServer() != null) {
						// Local coordinates (^) are relative to the entity's facing. If the block
						// 0.7 up and 0.1 ahead is not air, the entity gets Levitation at amplifier
						// 6 for 1 second with particles hidden.
						_ent.getServer().getCommands()
								.performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, 4,
										_ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
										"execute as @s at @s unless block ^ ^0.7 ^0.1 air run effect give @s minecraft:levitation 1 6 true");
					}
				}
				{
					Entity _ent = entity;
					if (!_ent.level().isClientSide() && _ent.getServer() != null) {
						// This runs after the levitation command. If the block 0.5 up and 0.1
						// ahead is air, it clears Levitation, so the entity rises only while a
						// solid block is in front of it.
						_ent.getServer().getCommands()
								.performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, 4,
										_ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
										"execute as @s at @s if block ^ ^0.5 ^0.1 air run effect clear @s minecraft:levitation");
					}
				}
				// Poison is removed on every call, so a spider gem holder with the toggle on keeps
				// no poison effect.
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(MobEffects.POISON);
			}
		}
		// Particles for the first held gem in the same order
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == HastegenesisModItems.FIRE_GEM.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == HastegenesisModItems.FIRE_GEM.get()) {
			if ((entity.getData(HastegenesisModVariables.PLAYER_VARIABLES)).FireParticleToggle) {
				// sendParticles takes a count, a spread on each axis and then a speed. Here that
				// is 3 smoke particles spread 2 blocks each way, with speed 0.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.SMOKE, x, y, z, 3, 2, 2, 2, 0);
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == HastegenesisModItems.SPEED_GEM.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == HastegenesisModItems.SPEED_GEM.get()) {
			if ((entity.getData(HastegenesisModVariables.PLAYER_VARIABLES)).SpeedParticleToggle) {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.SPIT, x, y, z, 3, 0, 0, 0, 1);
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == HastegenesisModItems.WATER_GEM.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == HastegenesisModItems.WATER_GEM.get()) {
			if ((entity.getData(HastegenesisModVariables.PLAYER_VARIABLES)).WaterParticleToggle) {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.DRIPPING_WATER, x, y, z, 3, 2, 2, 2, 1);
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == HastegenesisModItems.STRENGTH_GEM.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == HastegenesisModItems.STRENGTH_GEM.get()) {
			if ((entity.getData(HastegenesisModVariables.PLAYER_VARIABLES)).StrengthParticleToggle) {
				// Crit particles are sent one block above y, so they appear higher than the given
				// position.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.CRIT, x, (y + 1), z, 2, 2, 2, 2, 1);
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == HastegenesisModItems.LIFE_GEM.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == HastegenesisModItems.LIFE_GEM.get()) {
			if ((entity.getData(HastegenesisModVariables.PLAYER_VARIABLES)).LifeParticleToggle) {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.CHERRY_LEAVES, x, y, z, 3, 2, 2, 2, 0);
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == HastegenesisModItems.ASTRA_GEM.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == HastegenesisModItems.ASTRA_GEM.get()) {
			if ((entity.getData(HastegenesisModVariables.PLAYER_VARIABLES)).AstraParticleToggle) {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.REVERSE_PORTAL, x, y, z, 3, 2, 2, 2, 0);
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == HastegenesisModItems.FLUX_GEM.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == HastegenesisModItems.FLUX_GEM.get()) {
			if ((entity.getData(HastegenesisModVariables.PLAYER_VARIABLES)).FluxParticleToggle) {
				// A single firework particle with no spread and no speed marks the flux gem.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.FIREWORK, x, y, z, 1, 0, 0, 0, 0);
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == HastegenesisModItems.LIGHTNING_GEM.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == HastegenesisModItems.LIGHTNING_GEM.get()) {
			if ((entity.getData(HastegenesisModVariables.PLAYER_VARIABLES)).LightningParticleToggle) {
				{
					Entity _ent = entity;
					if (!_ent.level().isClientSide() && _ent.getServer() != null) {
						// The command runs for every entity 0.1 to 15 blocks from the holder,
						// which excludes the holder itself. It spawns one electric spark one block
						// above each of those entities, in force mode and visible to all players.
						_ent.getServer().getCommands()
								.performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, 4,
										_ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
										"execute as @e[distance=0.1..15] at @s run particle minecraft:electric_spark ~ ~1 ~ 0 0 0 1 1 force @a");
					}
				}
				// A sculk charge pop particle is also sent at the given position.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.SCULK_CHARGE_POP, x, y, z, 1, 1, 1, 1, 0);
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == HastegenesisModItems.SPIDER_GEM.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == HastegenesisModItems.SPIDER_GEM.get()) {
			if ((entity.getData(HastegenesisModVariables.PLAYER_VARIABLES)).SpiderParticleToggle) {
				// Five cobweb item particles are sent with a spread of 2 and speed 1.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.ITEM_COBWEB, x, y, z, 5, 2, 2, 2, 1);
			}
		}
	}
}
