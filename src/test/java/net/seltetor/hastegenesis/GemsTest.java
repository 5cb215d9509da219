/*
 * Checks what held gems do each tick by driving players through HostTest actions, then reading
 * back effects, health, motion and the host's printed lines. Each test joins a player of its own,
 * puts a gem in the main hand or offhand, and advances ticks. Printed lines are matched by prefix,
 * and every player leaves after each test, so no state carries over between tests.
 */
package net.seltetor.hastegenesis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.phys.Vec3;
import net.seltetor.hastegenesis.procedures.FirePassiveProcedure;
import net.seltetor.hastegenesis.procedures.SpiderParticlesProcedure;
import org.junit.jupiter.api.Test;

class GemsTest extends HostTest {
	/**
	 * Returns the amplifier, or -1 when the effect is absent, so that absence can be asserted the
	 * same way as a level.
	 */
	private static int amplifier(String name, Holder<MobEffect> effect) {
		MobEffectInstance instance = player(name).getEffect(effect);
		return instance == null ? -1 : instance.getAmplifier();
	}

	@Test
	void fireGemGivesFireResistanceWhileHeldAndItEndsTheTickAfter() {
		List<String> out = run("join Gus", "hold Gus hastegenesis:fire_gem", "tick");
		assertEquals(0, amplifier("Gus", MobEffects.FIRE_RESISTANCE));
		// A duration of 1 means the effect is granted one tick at a time, so it lapses on the
		// first tick without the gem, as the null check below shows.
		assertEquals(1, player("Gus").getEffect(MobEffects.FIRE_RESISTANCE).getDuration());
		assertTrue(out.stream().anyMatch(l -> l.startsWith("particles minecraft:smoke")), out.toString());
		run("hold Gus minecraft:air", "tick");
		assertNull(player("Gus").getEffect(MobEffects.FIRE_RESISTANCE));
	}

	@Test
	void eachGemBranchGivesItsEffects() {
		run("join Hal", "hold Hal hastegenesis:speed_gem offhand", "tick");
		assertEquals(1, amplifier("Hal", MobEffects.MOVEMENT_SPEED));
		assertEquals(1, amplifier("Hal", MobEffects.DIG_SPEED));
		// Two ticks pass after each switch so the old gem's one-tick effects are gone; here haste
		// drops from 1 to 0.
		run("hold Hal hastegenesis:water_gem offhand", "tick 2");
		assertEquals(0, amplifier("Hal", MobEffects.DIG_SPEED));
		assertEquals(-1, amplifier("Hal", MobEffects.CONDUIT_POWER));
		run("set Hal wet", "tick");
		assertEquals(4, amplifier("Hal", MobEffects.CONDUIT_POWER));
		assertEquals(24, amplifier("Hal", MobEffects.DOLPHINS_GRACE));
		assertEquals(1, amplifier("Hal", MobEffects.DIG_SPEED));
		assertEquals(1, amplifier("Hal", MobEffects.DAMAGE_BOOST));
		run("set Hal dry", "hold Hal hastegenesis:strength_gem offhand", "tick 2");
		assertEquals(1, amplifier("Hal", MobEffects.JUMP));
		assertEquals(0, amplifier("Hal", MobEffects.MOVEMENT_SPEED));
		run("hold Hal hastegenesis:lightning_gem offhand", "tick 2");
		assertFalse(player("Hal").getEffect(MobEffects.MOVEMENT_SPEED).isVisible());
		assertEquals(-1, amplifier("Hal", MobEffects.JUMP));
	}

	@Test
	void lifeFluxAstraAndSpiderGemsActOnTheHolder() {
		run("join Ivy");
		player("Ivy").setHealth(10);
		run("hold Ivy hastegenesis:life_gem", "tick");
		// One life-gem tick adds 0.0038 health; one flux-gem tick then adds 0.05 more, giving
		// 10.0538.
		assertEquals(10.0038f, player("Ivy").getHealth(), 1e-5);
		run("hold Ivy hastegenesis:flux_gem", "tick");
		assertEquals(10.0538f, player("Ivy").getHealth(), 1e-4);
		assertEquals(0, amplifier("Ivy", MobEffects.MOVEMENT_SPEED));
		player("Ivy").fallDistance = 7;
		// Sneaking without gravity under the astra gem clears the stored fall distance and sets
		// vertical motion to exactly -0.25.
		run("hold Ivy hastegenesis:astra_gem", "set Ivy sneak", "set Ivy nogravity", "tick");
		assertEquals(0, player("Ivy").fallDistance);
		Vec3 motion = player("Ivy").getDeltaMovement();
		assertEquals(-0.25, motion.y);
		player("Ivy").addEffect(new MobEffectInstance(MobEffects.POISON, 100, 0));
		List<String> out = run("hold Ivy hastegenesis:spider_gem", "tick");
		assertNull(player("Ivy").getEffect(MobEffects.POISON));
		assertEquals(2, out.stream().filter(l -> l.startsWith("command by Ivy: execute as @s at @s")).count(), out.toString());
	}

	@Test
	void abilityAndParticleTogglesAreIndependent() {
		run("join Jo", "hold Jo hastegenesis:fire_gem");
		// Switching off the fire ability removes fire resistance but keeps its smoke; switching
		// off spider particles stops every particles line, yet the spider command still runs.
		FirePassiveProcedure.execute(player("Jo"));
		List<String> out = run("tick");
		assertNull(player("Jo").getEffect(MobEffects.FIRE_RESISTANCE));
		assertTrue(out.stream().anyMatch(l -> l.startsWith("particles minecraft:smoke")));
		run("hold Jo hastegenesis:spider_gem");
		SpiderParticlesProcedure.execute(player("Jo"));
		out = run("tick");
		assertFalse(out.stream().anyMatch(l -> l.startsWith("particles")), out.toString());
		assertTrue(out.contains("command by Jo: execute as @s at @s if block ^ ^0.5 ^0.1 air run effect clear @s minecraft:levitation"));
	}

	@Test
	void onlyTheFirstHeldGemInOrderCounts() {
		// Speed in the offhand wins over spider in the main hand: speed applies and no command
		// runs for the holder, so the precedence does not follow the hand.
		run("join Kim", "hold Kim hastegenesis:spider_gem", "hold Kim hastegenesis:speed_gem offhand");
		List<String> out = run("tick");
		assertEquals(1, amplifier("Kim", MobEffects.MOVEMENT_SPEED));
		assertFalse(out.stream().anyMatch(l -> l.startsWith("command by Kim")), out.toString());
	}
}
