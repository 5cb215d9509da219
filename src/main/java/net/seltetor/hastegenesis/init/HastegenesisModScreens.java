/*
 * Binds each client-side screen class to the menu type it displays, so that when one of these
 * menus is opened for a player the client knows which screen to build. The class listens on the
 * mod event bus on the physical client only. Its one handler answers RegisterMenuScreensEvent by
 * pairing each menu holder from HastegenesisModMenus with a screen constructor reference. Because
 * the holders are resolved with get() inside the handler, menu registration has to be complete
 * before this event fires.
 */
package net.seltetor.hastegenesis.init;

import net.seltetor.hastegenesis.client.gui.LoreEntry10Screen;
import net.seltetor.hastegenesis.client.gui.LoreEntry11Screen;
import net.seltetor.hastegenesis.client.gui.LoreEntry12Screen;
import net.seltetor.hastegenesis.client.gui.LoreEntry13Screen;
import net.seltetor.hastegenesis.client.gui.LoreEntry14Screen;
import net.seltetor.hastegenesis.client.gui.LoreEntry15FailureScreen;
import net.seltetor.hastegenesis.client.gui.LoreEntry15Screen;
import net.seltetor.hastegenesis.client.gui.LoreEntry15SuccessScreen;
import net.seltetor.hastegenesis.client.gui.LoreEntry16Screen;
import net.seltetor.hastegenesis.client.gui.LoreEntry17Screen;
import net.seltetor.hastegenesis.client.gui.LoreEntry18Screen;
import net.seltetor.hastegenesis.client.gui.LoreEntry19Screen;
import net.seltetor.hastegenesis.client.gui.LoreEntry1Screen;
import net.seltetor.hastegenesis.client.gui.LoreEntry20Screen;
import net.seltetor.hastegenesis.client.gui.LoreEntry21Screen;
import net.seltetor.hastegenesis.client.gui.LoreEntry22Screen;
import net.seltetor.hastegenesis.client.gui.LoreEntry23Screen;
import net.seltetor.hastegenesis.client.gui.LoreEntry24Screen;
import net.seltetor.hastegenesis.client.gui.LoreEntry25Screen;
import net.seltetor.hastegenesis.client.gui.LoreEntry2Screen;
import net.seltetor.hastegenesis.client.gui.LoreEntry3Screen;
import net.seltetor.hastegenesis.client.gui.LoreEntry4Screen;
import net.seltetor.hastegenesis.client.gui.LoreEntry5Screen;
import net.seltetor.hastegenesis.client.gui.LoreEntry6Screen;
import net.seltetor.hastegenesis.client.gui.LoreEntry7Screen;
import net.seltetor.hastegenesis.client.gui.LoreEntry8Screen;
import net.seltetor.hastegenesis.client.gui.LoreEntry9Screen;
import net.seltetor.hastegenesis.client.gui.MainMenuScreen;
import net.seltetor.hastegenesis.client.gui.OpGemMenuScreen;
import net.seltetor.hastegenesis.client.gui.OpMainMenuScreen;
import net.seltetor.hastegenesis.client.gui.OpMenuScreen;
import net.seltetor.hastegenesis.client.gui.ParticlesMenuScreen;
import net.seltetor.hastegenesis.client.gui.PassiveMenuScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

/**
 * Dist.CLIENT keeps the class from being subscribed on a dedicated server, where client GUI screen
 * classes do not exist. The MOD bus is the one RegisterMenuScreensEvent is posted on.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class HastegenesisModScreens {
    /**
     * Each register call takes a menu type and a factory. The constructor references fit that
     * factory because each screen constructor accepts the menu instance, the player inventory and
     * the title, in that order.
     */
    @SubscribeEvent
    public static void clientLoad(RegisterMenuScreensEvent event) {
        // The order of these calls does not change behaviour, because each pairing is looked up
        // later by menu type, not by position.
        event.register(HastegenesisModMenus.MAIN_MENU.get(), MainMenuScreen::new);
        event.register(HastegenesisModMenus.PASSIVE_MENU.get(), PassiveMenuScreen::new);
        event.register(HastegenesisModMenus.PARTICLES_MENU.get(), ParticlesMenuScreen::new);
        event.register(HastegenesisModMenus.OP_MAIN_MENU.get(), OpMainMenuScreen::new);
        event.register(HastegenesisModMenus.OP_MENU.get(), OpMenuScreen::new);
        event.register(HastegenesisModMenus.OP_GEM_MENU.get(), OpGemMenuScreen::new);
        // Lore entries 1 to 25 each have their own menu type and screen. A lore menu type with no
        // pairing here could not be shown on the client.
        event.register(HastegenesisModMenus.LORE_ENTRY_1.get(), LoreEntry1Screen::new);
        event.register(HastegenesisModMenus.LORE_ENTRY_2.get(), LoreEntry2Screen::new);
        event.register(HastegenesisModMenus.LORE_ENTRY_3.get(), LoreEntry3Screen::new);
        event.register(HastegenesisModMenus.LORE_ENTRY_4.get(), LoreEntry4Screen::new);
        event.register(HastegenesisModMenus.LORE_ENTRY_5.get(), LoreEntry5Screen::new);
        event.register(HastegenesisModMenus.LORE_ENTRY_6.get(), LoreEntry6Screen::new);
        event.register(HastegenesisModMenus.LORE_ENTRY_7.get(), LoreEntry7Screen::new);
        event.register(HastegenesisModMenus.LORE_ENTRY_8.get(), LoreEntry8Screen::new);
        event.register(HastegenesisModMenus.LORE_ENTRY_9.get(), LoreEntry9Screen::new);
        event.register(HastegenesisModMenus.LORE_ENTRY_10.get(), LoreEntry10Screen::new);
        event.register(HastegenesisModMenus.LORE_ENTRY_11.get(), LoreEntry11Screen::new);
        event.register(HastegenesisModMenus.LORE_ENTRY_12.get(), LoreEntry12Screen::new);
        event.register(HastegenesisModMenus.LORE_ENTRY_13.get(), LoreEntry13Screen::new);
        event.register(HastegenesisModMenus.LORE_ENTRY_14.get(), LoreEntry14Screen::new);
        event.register(HastegenesisModMenus.LORE_ENTRY_15.get(), LoreEntry15Screen::new);
        // Entry 15 maps to three separate menu types, its own plus a success and a failure
        // variant, and each of them needs its own line here.
        event.register(HastegenesisModMenus.LORE_ENTRY_15_SUCCESS.get(), LoreEntry15SuccessScreen::new);
        event.register(HastegenesisModMenus.LORE_ENTRY_15_FAILURE.get(), LoreEntry15FailureScreen::new);
        event.register(HastegenesisModMenus.LORE_ENTRY_16.get(), LoreEntry16Screen::new);
        event.register(HastegenesisModMenus.LORE_ENTRY_17.get(), LoreEntry17Screen::new);
        event.register(HastegenesisModMenus.LORE_ENTRY_18.get(), LoreEntry18Screen::new);
        event.register(HastegenesisModMenus.LORE_ENTRY_19.get(), LoreEntry19Screen::new);
        event.register(HastegenesisModMenus.LORE_ENTRY_20.get(), LoreEntry20Screen::new);
        event.register(HastegenesisModMenus.LORE_ENTRY_21.get(), LoreEntry21Screen::new);
        event.register(HastegenesisModMenus.LORE_ENTRY_22.get(), LoreEntry22Screen::new);
        event.register(HastegenesisModMenus.LORE_ENTRY_23.get(), LoreEntry23Screen::new);
        event.register(HastegenesisModMenus.LORE_ENTRY_24.get(), LoreEntry24Screen::new);
        // A new lore entry needs both a menu type in HastegenesisModMenus and a matching register
        // line in this handler.
        event.register(HastegenesisModMenus.LORE_ENTRY_25.get(), LoreEntry25Screen::new);
    }
}
