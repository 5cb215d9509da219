/*
 * Declares three sound events in the hastegenesis namespace through a deferred register. The
 * holders only resolve to real SoundEvent objects once REGISTRY has been attached to the mod event
 * bus and registration has run.
 */
package net.seltetor.hastegenesis.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class HastegenesisModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "hastegenesis");
	/**
	 * The registry name and the location path are the same string, which gives the id
	 * hastegenesis:home_run. The variable-range form lets the playback volume decide how far the
	 * sound carries.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> HOME_RUN = REGISTRY.register("home_run",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("hastegenesis", "home_run")));
	public static final DeferredHolder<SoundEvent, SoundEvent> NOT_HOME_RUN = REGISTRY.register("not_home_run",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("hastegenesis", "not_home_run")));
	public static final DeferredHolder<SoundEvent, SoundEvent> MENU_SOUND = REGISTRY.register("menu_sound",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("hastegenesis", "menu_sound")));
}
