/*
 * Checks that loading the mod fills the game registries and creative tabs as expected, and that
 * the command runner's item action and error handling print the expected lines. The helper tab
 * looks up a creative tab by id and turns its displayed stacks into item id strings. The first
 * test compares those lists by size, by position and as exact lists. The other tests pass command
 * strings to run and search the output lines it returns.
 */
package net.seltetor.hastegenesis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.seltetor.hastegenesis.init.HastegenesisModItems;
import net.seltetor.hastegenesis.init.HastegenesisModTabs;
import org.junit.jupiter.api.Test;

class LoadTest extends HostTest {
	private static List<String> tab(String id) {
		CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(ResourceLocation.parse(id));
		// Stream order is kept, so list positions follow the tab's display order; the checks at
		// index 0, 21 and 35 rely on this.
		return tab.getDisplayItems().stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem()).toString()).toList();
	}

	@Test
	void registriesAndTabsAreFilledByTheLoader() {
		// Each entry of the mod's item register must be the same object the item registry returns
		// for that entry's id.
		HastegenesisModItems.REGISTRY.getEntries().forEach(h -> assertEquals(h.get(), BuiltInRegistries.ITEM.getValue(h.getId())));
		assertTrue(BuiltInRegistries.BLOCK.containsKey(ResourceLocation.parse("hastegenesis:the_void_portal")));
		assertTrue(BuiltInRegistries.ENTITY_TYPE.containsKey(ResourceLocation.parse("hastegenesis:spider_ultimate_friend")));
		// Counts every menu type whose id is in the mod's namespace, ignoring vanilla menus.
		assertEquals(33, BuiltInRegistries.MENU.keySet().stream().filter(id -> id.getNamespace().equals("hastegenesis")).count());
		List<String> main = tab("hastegenesis:haste_genesis_tab");
		assertEquals(36, main.size());
		assertEquals(List.of("hastegenesis:fire_gem", "hastegenesis:speed_gem"), main.subList(0, 2));
		assertEquals("hastegenesis:zandium_ore", main.get(21));
		assertEquals("hastegenesis:spider_candy", main.get(35));
		assertEquals(List.of("hastegenesis:spider_friend_spawn_egg", "hastegenesis:spider_ultimate_friend_spawn_egg"), tab("minecraft:spawn_eggs"));
		assertEquals(List.of("hastegenesis:cheese"), tab("minecraft:food_and_drinks"));
		// The WIP tab must list the main tab as its only predecessor, so it is placed directly
		// after it.
		assertEquals(List.of(HastegenesisModTabs.HASTE_GENESIS_TAB.getId()), HastegenesisModTabs.WIP.get().getTabsBefore());
	}

	@Test
	void itemActionPrintsTheGemsFiguresAndTranslatedTooltip() {
		List<String> out = run("item hastegenesis:fire_gem");
		assertTrue(out.get(1).contains("\"Fire Gem\" rarity epic, stack size 1, fire resistant true, glint true, durability 0"), out.get(1));
		// The tooltip is reported as a header line giving its line count; the gojo gem below
		// expects an empty tooltip.
		assertTrue(out.contains("  tooltip (33 lines)"), out.toString());
		assertTrue(run("item hastegenesis:gojo_gem").contains("  tooltip (0 lines)"));
	}

	@Test
	void unknownIdsPrintAnErrorAndTheRunnerGoesOn() {
		// Four commands fail: an unknown item, an unknown tab, an unknown registry and an unknown
		// action. The last command still lists the mod's menus, which shows the runner kept going
		// after each error.
		List<String> out = run("item hastegenesis:nothing", "tab hastegenesis:nothing", "registry nothing", "frobnicate", "registry menu");
		assertEquals(4, out.stream().filter(l -> l.startsWith("error: ")).count(), out.toString());
		assertTrue(out.contains("  hastegenesis:lore_entry_15_success"));
	}
}
