/*
 * Exercises the two tamable spider entities through the command runner: spawn eggs, taming and
 * feeding, ignored damage types, breeding, and the renderer's texture and scale. spawned finds the
 * entity named by the last "spawned #id" line of a command's output. newest takes the last tamable
 * animal that the player's level lists. Both return the entity object, so tests can read and set
 * its health and tame state directly.
 */
package net.seltetor.hastegenesis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.seltetor.hastegenesis.entity.SpiderFriendEntity;
import net.seltetor.hastegenesis.entity.SpiderUltimateFriendEntity;
import org.junit.jupiter.api.Test;

class SpiderFriendsTest extends HostTest {
	private static TamableAnimal spawned(List<String> out) {
		// reduce keeps the last matching line, so the newest spawn wins when the output holds
		// several; orElseThrow fails the test if there is none.
		String line = out.stream().filter(l -> l.startsWith("spawned #")).reduce((a, b) -> b).orElseThrow();
		// The second space-separated token is the "#id" reference, which the runner resolves to
		// the entity.
		return (TamableAnimal) runner.entity(line.split(" ")[1]);
	}

	private static TamableAnimal newest(String name) {
		Entity newest = null;
		// Keeps the last match the iteration yields; with no match it returns null, and the
		// following instance check then fails.
		for (Entity e : player(name).level().getAllEntities())
			if (e instanceof TamableAnimal)
				newest = e;
		return (TamableAnimal) newest;
	}

	@Test
	void spawnEggsSpawnTheirSpiders() {
		run("join Lou", "hold Lou hastegenesis:spider_friend_spawn_egg", "use Lou");
		assertInstanceOf(SpiderFriendEntity.class, newest("Lou"));
		assertEquals(20, newest("Lou").getHealth());
		run("hold Lou hastegenesis:spider_ultimate_friend_spawn_egg", "use Lou");
		assertInstanceOf(SpiderUltimateFriendEntity.class, newest("Lou"));
		assertEquals(50, newest("Lou").getHealth());
		// Using the second egg empties the hand, so each egg stack holds one.
		assertTrue(player("Lou").getMainHandItem().isEmpty());
	}

	@Test
	void tamingWorksOnARollOfZeroAndOnlyTheOwnerFeeds() {
		run("join Max", "join Ned");
		TamableAnimal spider = null;
		// Tries seeds 0 to 19, spawning a fresh spider each time, and stops as soon as one is
		// tamed.
		for (int seed = 0; seed < 20 && (spider == null || !spider.isTame()); seed++) {
			spider = spawned(run("spawn hastegenesis:spider_friend Max"));
			// The held item is consumed on every attempt, whether the taming succeeds or fails.
			List<String> out = run("seed " + seed, "hold Max minecraft:command_block_minecart", "interact Max #" + spider.getId());
			assertTrue(player("Max").getMainHandItem().isEmpty());
			// Event 7 is the tamed (hearts) event and 6 the failed (smoke) event; the expected one
			// depends on the outcome of this attempt.
			assertTrue(out.contains("entity event " + (spider.isTame() ? 7 : 6) + " for #" + spider.getId()), out.toString());
		}
		assertTrue(spider.isTame());
		assertTrue(spider.isOwnedBy(player("Max")));
		run("hold Max minecraft:command_block_minecart", "hold Ned minecraft:command_block_minecart");
		run("interact Max #" + spider.getId());
		// At full health the owner's feeding does not consume the item.
		assertFalse(player("Max").getMainHandItem().isEmpty());
		spider.setHealth(10);
		run("interact Ned #" + spider.getId());
		// A player who is not the owner cannot feed the spider, so its health and that player's
		// item are unchanged.
		assertEquals(10, spider.getHealth());
		assertFalse(player("Ned").getMainHandItem().isEmpty());
		run("interact Max #" + spider.getId());
		// When the owner feeds the damaged spider, its health goes from 10 to 14 and the held item
		// is used up.
		assertEquals(14, spider.getHealth());
		assertTrue(player("Max").getMainHandItem().isEmpty());
	}

	@Test
	void ignoredDamageTypesLeaveHealthUnchanged() {
		run("join Oz");
		TamableAnimal friend = spawned(run("spawn hastegenesis:spider_friend Oz"));
		run("hurt #" + friend.getId() + " 3 minecraft:fall");
		assertEquals(20, friend.getHealth());
		run("hurt #" + friend.getId() + " 3 minecraft:cactus");
		// Fall damage is ignored, but cactus damage is taken in full: 20 − 3 = 17.
		assertEquals(17, friend.getHealth());
		TamableAnimal ultimate = spawned(run("spawn hastegenesis:spider_ultimate_friend Oz"));
		for (String type : List.of("fall", "cactus", "drown", "dragon_breath"))
			run("hurt #" + ultimate.getId() + " 3 minecraft:" + type);
		// The ultimate spider ignores all four of these damage types, yet lava damage still
		// applies: 50 − 3 = 47.
		assertEquals(50, ultimate.getHealth());
		run("hurt #" + ultimate.getId() + " 3 minecraft:lava");
		assertEquals(47, ultimate.getHealth());
	}

	@Test
	void breedingTwoFriendsGivesAFriend() {
		run("join Pia");
		TamableAnimal a = spawned(run("spawn hastegenesis:spider_friend Pia"));
		TamableAnimal b = spawned(run("spawn hastegenesis:spider_friend Pia"));
		// Both spiders are tamed first so that the breed command can pair them.
		a.tame(player("Pia"));
		b.tame(player("Pia"));
		run("breed #" + a.getId() + " #" + b.getId());
		assertInstanceOf(SpiderFriendEntity.class, newest("Pia"));
		assertTrue(newest("Pia") != a && newest("Pia") != b);
	}

	@Test
	void renderersDrawTheSpiderTextureAtTheirScale() {
		run("join Quin");
		TamableAnimal friend = spawned(run("spawn hastegenesis:spider_friend Quin"));
		TamableAnimal ultimate = spawned(run("spawn hastegenesis:spider_ultimate_friend Quin"));
		// The second line of the show output must end with the renderer's texture and scale, 0.5
		// for the friend and 2.0 for the ultimate friend.
		assertTrue(run("show #" + friend.getId()).get(1).endsWith("texture hastegenesis:textures/entities/spidertext.png scale 0.5"));
		assertTrue(run("show #" + ultimate.getId()).get(1).endsWith("texture hastegenesis:textures/entities/spidertext.png scale 2.0"));
	}
}
