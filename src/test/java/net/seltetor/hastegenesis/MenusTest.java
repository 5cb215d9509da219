/*
 * Drives the mod's menu screens through the command runner: it opens the main menu with the menu
 * key, presses buttons by id, and checks that the server's player variables and the client's copy
 * stay equal. GEMS names the gems, whose buttons appear in both the passive and the particles
 * menu. changed diffs two serialized variable tags so a test can prove that a button altered only
 * one key. screen reads the screen of the client that Client.of returns for a player.
 */
package net.seltetor.hastegenesis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffects;
import net.seltetor.hastegenesis.client.gui.LoreEntry15SuccessScreen;
import net.seltetor.hastegenesis.client.gui.MainMenuScreen;
import net.seltetor.hastegenesis.client.gui.ParticlesMenuScreen;
import net.seltetor.hastegenesis.client.gui.PassiveMenuScreen;
import org.junit.jupiter.api.Test;
import standin.Client;

class MenusTest extends HostTest {
	private static final List<String> GEMS = List.of("fire", "speed", "water", "strength", "life", "astra", "flux", "lightning", "spider");

	private static Screen screen(String name) {
		return Client.of(player(name)).screen;
	}

	/**
	 * Reads each key of the later tag both as a boolean and as a double, so a change to a flag or
	 * to a number is caught; the map stores the new boolean. Keys that exist only in the earlier
	 * tag are never seen.
	 */
	private static Map<String, Boolean> changed(CompoundTag before, CompoundTag after) {
		Map<String, Boolean> changed = new HashMap<>();
		for (String key : after.getAllKeys())
			if (before.getBoolean(key) != after.getBoolean(key) || before.getDouble(key) != after.getDouble(key))
				changed.put(key, after.getBoolean(key));
		return changed;
	}

	@Test
	void menuKeyOpensTheMainMenuAndTheParticlesButtonFlipsFireParticlesForEveryone() {
		run("join Rex", "join Sam", "key Rex menu");
		assertInstanceOf(MainMenuScreen.class, screen("Rex"));
		assertTrue(run("show Rex").contains("  screen: MainMenuScreen \"Menu\" buttons: button_passive=Passive, button_particles=Particles"));
		run("click Rex button_particles");
		assertInstanceOf(ParticlesMenuScreen.class, screen("Rex"));
		List<String> out = run("click Rex button_fire");
		assertFalse(vars("Rex").FireParticleToggle);
		assertFalse(clientVars("Rex").FireParticleToggle);
		// The new toggle value is expected as a chat line for both joined players, not just the
		// one who clicked.
		assertTrue(out.contains("[Rex] chat: false") && out.contains("[Sam] chat: false"), out.toString());
		out = run("click Rex button_fire");
		assertTrue(vars("Rex").FireParticleToggle && clientVars("Rex").FireParticleToggle);
		assertTrue(out.contains("[Sam] chat: true"), out.toString());
	}

	@Test
	void passiveSpeedButtonTurnsTheSpeedGemOffOnBothSides() {
		run("join Tia", "key Tia menu", "click Tia button_passive");
		assertInstanceOf(PassiveMenuScreen.class, screen("Tia"));
		run("click Tia button_speed");
		assertFalse(vars("Tia").SpeedAbilityToggle);
		assertFalse(clientVars("Tia").SpeedAbilityToggle);
		run("hold Tia hastegenesis:speed_gem", "tick");
		assertNull(player("Tia").getEffect(MobEffects.MOVEMENT_SPEED));
		run("click Tia button_speed", "tick");
		assertTrue(vars("Tia").SpeedAbilityToggle && clientVars("Tia").SpeedAbilityToggle);
		// The speed effect returns once the toggle is back on, with amplifier 1, which is level
		// II.
		assertEquals(1, player("Tia").getEffect(MobEffects.MOVEMENT_SPEED).getAmplifier());
	}

	@Test
	void eachButtonChangesItsOwnGemsToggleOnly() {
		run("join Uma");
		for (String menu : List.of("passive", "particles")) {
			// The passive menu changes the AbilityToggle keys and the particles menu changes the
			// ParticleToggle keys.
			String suffix = menu.equals("passive") ? "AbilityToggle" : "ParticleToggle";
			run("key Uma menu", "click Uma button_" + menu);
			for (String gem : GEMS) {
				CompoundTag before = vars("Uma").serializeNBT(RegistryAccess.EMPTY);
				run("click Uma button_" + gem);
				// Builds the variable name from the gem name, for example "fire" with the passive
				// suffix gives "FireAbilityToggle".
				String key = Character.toUpperCase(gem.charAt(0)) + gem.substring(1) + suffix;
				// Each toggle starts true, so one click must produce exactly one changed key, now
				// false; any other key that changed would make the map differ.
				assertEquals(Map.of(key, false), changed(before, vars("Uma").serializeNBT(RegistryAccess.EMPTY)), gem);
				assertEquals(vars("Uma").serializeNBT(RegistryAccess.EMPTY).toString(), clientVars("Uma").serializeNBT(RegistryAccess.EMPTY).toString());
			}
			// Closes the current menu so the next pass of the loop starts from the menu key again.
			run("close Uma");
		}
	}

	@Test
	void anyRegisteredMenuOpensWithItsScreen() {
		run("join Vic");
		// The second id names no registered menu, so the runner prints an error and the first
		// menu's screen stays open.
		List<String> out = run("open Vic hastegenesis:lore_entry_15_success", "open Vic hastegenesis:lore_entry_99");
		assertInstanceOf(LoreEntry15SuccessScreen.class, screen("Vic"));
		assertTrue(out.contains("error: no menu hastegenesis:lore_entry_99"), out.toString());
		run("close Vic");
		assertNull(screen("Vic"));
	}
}
