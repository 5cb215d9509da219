/*
 * Checks the mod's items and join handling through HostTest actions: eating cheese, using the lore
 * book, bat hits, scythe healing, first and later joins, and the figures printed for tools and
 * armor. Assertions read effects, player variables on both the server and the client copy, the
 * action bar, motion, advancements and printed lines.
 */
package net.seltetor.hastegenesis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class ItemsTest extends HostTest {
	/**
	 * Formats an effect as amplifier/duration in ticks, or "-" when absent, so a single string
	 * check covers both level and length.
	 */
	private static String effect(String name, net.minecraft.core.Holder<net.minecraft.world.effect.MobEffect> effect) {
		MobEffectInstance e = player(name).getEffect(effect);
		return e == null ? "-" : e.getAmplifier() + "/" + e.getDuration();
	}

	@Test
	void eatingCheeseGivesItsEffectsAndASecondOneRaisesAbsorptionAndHealthBoost() {
		run("join Cal", "give Cal hastegenesis:cheese 2");
		List<String> out = run("use Cal");
		assertTrue(out.contains("use: CONSUME"), out.toString());
		assertEquals("5/1800", effect("Cal", MobEffects.MOVEMENT_SPEED));
		assertEquals("4/1800", effect("Cal", MobEffects.ABSORPTION));
		assertEquals("3/1800", effect("Cal", MobEffects.DIG_SPEED));
		assertEquals("2/600", effect("Cal", MobEffects.REGENERATION));
		assertEquals("5/1800", effect("Cal", MobEffects.SATURATION));
		assertEquals("1/1800", effect("Cal", MobEffects.DAMAGE_RESISTANCE));
		assertEquals("2/1800", effect("Cal", MobEffects.DAMAGE_BOOST));
		assertEquals("4/3600", effect("Cal", MobEffects.HEALTH_BOOST));
		// The first cheese takes one item from the stack of 2.
		assertEquals(1, player("Cal").getMainHandItem().getCount());
		run("use Cal");
		// A second cheese doubles absorption and health boost from 4 to 8, and it uses up the last
		// item.
		assertEquals("8/1800", effect("Cal", MobEffects.ABSORPTION));
		assertEquals("8/3600", effect("Cal", MobEffects.HEALTH_BOOST));
		assertTrue(player("Cal").getMainHandItem().isEmpty());
	}

	@Test
	void loreBookAddsALogUntilTwentyFive() {
		run("join Dee", "give Dee hastegenesis:lore_book 2", "use Dee");
		// A single use raises the count from a fresh join to 1, both on the server and in the
		// synced client copy.
		assertEquals(1, vars("Dee").LoreEntrys);
		assertEquals(1, clientVars("Dee").LoreEntrys);
		assertEquals(1, player("Dee").getMainHandItem().getCount());
		assertEquals("New log added", player("Dee").actionBar);
		// At the cap of 25, a use leaves both the count and the book stack unchanged and shows a
		// different message.
		vars("Dee").LoreEntrys = 25;
		run("use Dee");
		assertEquals(25, vars("Dee").LoreEntrys);
		assertEquals(1, player("Dee").getMainHandItem().getCount());
		assertEquals("You have already gotten all the logs", player("Dee").actionBar);
	}

	@Test
	void batKnocksTheTargetAlongTheAttackersFacingWithOneHomeRunInTen() {
		run("join Eli", "join Fay", "hold Eli hastegenesis:bat");
		Set<String> outcomes = new HashSet<>();
		// Tries seeds until both outcomes have been seen, at most 40; the final size check fails
		// if either outcome never appears.
		for (int seed = 0; seed < 40 && outcomes.size() < 2; seed++) {
			List<String> out = run("seed " + seed, "hit Eli Fay", "tick 11");
			Vec3 motion = player("Fay").getDeltaMovement();
			// Motion is read before health is reset, and the reset keeps the target alive through
			// every seed.
			player("Fay").setHealth(20);
			if (out.stream().anyMatch(l -> l.endsWith("playsound hastegenesis:home_run neutral @a[distance=..15]"))) {
				// At yaw 0, a home run gives (-3, 1, 4) and a plain hit gives (-1, 1, 2): the push
				// along z doubles from 2 to 4.
				assertEquals("(-3.0, 1.0, 4.0)", motion.toString());
				outcomes.add("home run");
			} else {
				assertTrue(out.stream().anyMatch(l -> l.endsWith("playsound hastegenesis:not_home_run neutral @a[distance=..15]")), out.toString());
				assertEquals("(-1.0, 1.0, 2.0)", motion.toString());
				outcomes.add("hit");
			}
		}
		assertEquals(2, outcomes.size());
		// Turned to yaw 90, the push moves onto x: -2 on a plain hit, -4 on a home run.
		player("Eli").setYRot(90);
		run("tick 11", "hit Eli Fay");
		double x = player("Fay").getDeltaMovement().x;
		assertTrue(x == -2.0 || x == -4.0, "x " + x);
	}

	@Test
	void scythesHealTheirHolderWhenSomethingNearbyIsHurt() {
		run("join Gil", "join Hop", "hold Gil hastegenesis:scythe");
		player("Gil").setHealth(10);
		run("hurt Hop 2");
		// A 2-point hurt nearby heals the holder by 1, which is half the damage.
		assertEquals(11, player("Gil").getHealth());
		run("hold Gil hastegenesis:zandium_scythe", "tick 11", "hurt Hop 3");
		assertTrue(player("Gil").hasEffect(MobEffects.HARM));
		// The instant damage lands on the next tick, and the heal with it; that hit sets off nothing more.
		run("tick");
		// Worked: 11 minus 6 instant damage, plus 1.5 (half of the 3-point hurt), gives 6.5.
		assertEquals(11 - 6 + 1.5, player("Gil").getHealth(), 1e-6);
		// Nor with two holders side by side: each takes the instant damage once.
		run("hold Hop hastegenesis:zandium_scythe", "tick 20", "hurt Hop 1");
		// Each of the two holders takes exactly one magic hit within the 30 ticks.
		assertEquals(2, run("tick 30").stream().filter(l -> l.contains("hurt by minecraft:magic")).count());
		player("Gil").setHealth(5);
		run("tick 20", "hurt Hop 4", "tick");
		// At 5 health, the holder does not outlast the instant damage that a 4-point hurt sets
		// off.
		assertFalse(player("Gil").isAlive());
	}

	@Test
	void firstJoinGrantsTheMarkerAndALaterJoinWelcomesBackAndRevokesCooldowns() {
		// A first join grants the firstjoin advancement and prints the two greeting lines checked
		// below.
		List<String> out = run("join Ida");
		AdvancementHolder firstjoin = player("Ida").server.getAdvancements().get(ResourceLocation.parse("hastegenesis:firstjoin"));
		AdvancementHolder cooldown = player("Ida").server.getAdvancements().get(ResourceLocation.parse("hastegenesis:ultimate_cooldown"));
		assertTrue(player("Ida").getAdvancements().getOrStartProgress(firstjoin).isDone());
		assertTrue(out.contains("[Ida] chat: Thanks for playing the hastegenesis mod have fun!"), out.toString());
		assertTrue(out.contains("[Ida] chat: Consider joining our discord!"), out.toString());
		// The cooldown advancement is granted before rejoining so the test can show that a later
		// join revokes it.
		player("Ida").getAdvancements().award(cooldown, "granted");
		out = run("leave Ida", "join Ida");
		assertTrue(out.contains("[Ida] chat: Welcome back"), out.toString());
		assertFalse(out.stream().anyMatch(l -> l.contains("Thanks for playing")));
		assertFalse(player("Ida").getAdvancements().getOrStartProgress(cooldown).isDone());
	}

	@Test
	void toolAndArmorFiguresComeFromTheirMaterials() {
		assertTrue(run("item hastegenesis:zandium_sword").stream().anyMatch(l -> l.endsWith("durability 2500")));
		// Each row holds a piece name, its armor defense and its texture layer number; only the
		// leggings use layer 2.
		String[][] pieces = {{"helmet", "4", "1"}, {"chestplate", "10", "1"}, {"leggings", "7", "2"}, {"boots", "2", "1"}};
		for (String[] piece : pieces) {
			List<String> out = run("item hastegenesis:zandium_armor_" + piece[0]);
			assertTrue(out.contains("  armor defense " + piece[1] + ", texture hastegenesis:textures/models/armor/zandium_armor_layer_" + piece[2] + ".png"), out.toString());
		}
	}
}
