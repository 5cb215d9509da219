/*
 * Declares the mod's menu (container screen) types in one deferred register under the
 * "hastegenesis" namespace, so each type is created only when the game fills the menu registry
 * rather than when this class loads. Each entry pairs a lowercase id with a supplier that wraps a
 * menu class constructor in a NeoForge factory, and the returned holder becomes usable once that
 * registration has run. The register itself only takes effect after it is attached to the mod
 * event bus elsewhere, so every holder here depends on that call. Code that opens menus or binds
 * screens reaches the types through these holders.
 */
package net.seltetor.hastegenesis.init;

import net.seltetor.hastegenesis.world.inventory.LoreEntry10Menu;
import net.seltetor.hastegenesis.world.inventory.LoreEntry11Menu;
import net.seltetor.hastegenesis.world.inventory.LoreEntry12Menu;
import net.seltetor.hastegenesis.world.inventory.LoreEntry13Menu;
import net.seltetor.hastegenesis.world.inventory.LoreEntry14Menu;
import net.seltetor.hastegenesis.world.inventory.LoreEntry15FailureMenu;
import net.seltetor.hastegenesis.world.inventory.LoreEntry15Menu;
import net.seltetor.hastegenesis.world.inventory.LoreEntry15SuccessMenu;
import net.seltetor.hastegenesis.world.inventory.LoreEntry16Menu;
import net.seltetor.hastegenesis.world.inventory.LoreEntry17Menu;
import net.seltetor.hastegenesis.world.inventory.LoreEntry18Menu;
import net.seltetor.hastegenesis.world.inventory.LoreEntry19Menu;
import net.seltetor.hastegenesis.world.inventory.LoreEntry1Menu;
import net.seltetor.hastegenesis.world.inventory.LoreEntry20Menu;
import net.seltetor.hastegenesis.world.inventory.LoreEntry21Menu;
import net.seltetor.hastegenesis.world.inventory.LoreEntry22Menu;
import net.seltetor.hastegenesis.world.inventory.LoreEntry23Menu;
import net.seltetor.hastegenesis.world.inventory.LoreEntry24Menu;
import net.seltetor.hastegenesis.world.inventory.LoreEntry25Menu;
import net.seltetor.hastegenesis.world.inventory.LoreEntry2Menu;
import net.seltetor.hastegenesis.world.inventory.LoreEntry3Menu;
import net.seltetor.hastegenesis.world.inventory.LoreEntry4Menu;
import net.seltetor.hastegenesis.world.inventory.LoreEntry5Menu;
import net.seltetor.hastegenesis.world.inventory.LoreEntry6Menu;
import net.seltetor.hastegenesis.world.inventory.LoreEntry7Menu;
import net.seltetor.hastegenesis.world.inventory.LoreEntry8Menu;
import net.seltetor.hastegenesis.world.inventory.LoreEntry9Menu;
import net.seltetor.hastegenesis.world.inventory.MainMenuMenu;
import net.seltetor.hastegenesis.world.inventory.OpGemMenuMenu;
import net.seltetor.hastegenesis.world.inventory.OpMainMenuMenu;
import net.seltetor.hastegenesis.world.inventory.OpMenuMenu;
import net.seltetor.hastegenesis.world.inventory.ParticlesMenuMenu;
import net.seltetor.hastegenesis.world.inventory.PassiveMenuMenu;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds only static state, and nothing is registered until the class is first loaded and its
 * static initializers run in declaration order.
 */
public class HastegenesisModMenus {
   /**
    * The namespace string becomes the first half of every id below, so "main_menu" is stored as
    * "hastegenesis:main_menu". Changing it moves every entry to a new key.
    */
   public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "hastegenesis");
   /**
    * IMenuTypeExtension.create takes a factory of window id, player inventory and a
    * FriendlyByteBuf, so MainMenuMenu's constructor must accept that buffer. This lets the server
    * send extra data when the menu opens, and the client reads it back in the same order it was
    * written. The supplier runs once during registration, and calling MAIN_MENU.get() before that
    * point fails.
    */
   public static final DeferredHolder<MenuType<?>, MenuType<MainMenuMenu>> MAIN_MENU = REGISTRY.register("main_menu", () -> IMenuTypeExtension.create(MainMenuMenu::new));
   /**
    * Ids must be unique within this register. Reusing a name such as "passive_menu" makes
    * DeferredRegister.register throw while the static initializer runs, which stops this class
    * from loading.
    */
   public static final DeferredHolder<MenuType<?>, MenuType<PassiveMenuMenu>> PASSIVE_MENU = REGISTRY.register("passive_menu", () -> IMenuTypeExtension.create(PassiveMenuMenu::new));
   /**
    * Each id matches its field name in lowercase. Ids may only use characters that are valid in a
    * resource location path, so an uppercase letter here would be rejected when the key is built.
    */
   public static final DeferredHolder<MenuType<?>, MenuType<ParticlesMenuMenu>> PARTICLES_MENU = REGISTRY.register("particles_menu", () -> IMenuTypeExtension.create(ParticlesMenuMenu::new));
   /**
    * OP_MAIN_MENU and OP_MENU are separate registrations with distinct ids and menu classes, so
    * each gets its own MenuType instance even if their screens look alike.
    */
   public static final DeferredHolder<MenuType<?>, MenuType<OpMainMenuMenu>> OP_MAIN_MENU = REGISTRY.register("op_main_menu", () -> IMenuTypeExtension.create(OpMainMenuMenu::new));
   /**
    * Opening this menu through the holder requires the same MenuType instance that the menu class
    * passes to its superclass constructor. If the two differ, a screen bound to this type will not
    * match the open container.
    */
   public static final DeferredHolder<MenuType<?>, MenuType<OpMenuMenu>> OP_MENU = REGISTRY.register("op_menu", () -> IMenuTypeExtension.create(OpMenuMenu::new));
   /**
    * The type parameter of the holder must match the class produced by the factory.
    * OpGemMenuMenu::new is checked against MenuType<OpGemMenuMenu> at compile time, so a
    * mismatched constructor reference fails to compile rather than failing at runtime.
    */
   public static final DeferredHolder<MenuType<?>, MenuType<OpGemMenuMenu>> OP_GEM_MENU = REGISTRY.register("op_gem_menu", () -> IMenuTypeExtension.create(OpGemMenuMenu::new));
   /**
    * The lore entries take ids lore_entry_1 through lore_entry_25, numbered one to one with their
    * menu classes. Adding an entry means adding both a field and an import for its class.
    */
   public static final DeferredHolder<MenuType<?>, MenuType<LoreEntry1Menu>> LORE_ENTRY_1 = REGISTRY.register("lore_entry_1", () -> IMenuTypeExtension.create(LoreEntry1Menu::new));
   public static final DeferredHolder<MenuType<?>, MenuType<LoreEntry2Menu>> LORE_ENTRY_2 = REGISTRY.register("lore_entry_2", () -> IMenuTypeExtension.create(LoreEntry2Menu::new));
   public static final DeferredHolder<MenuType<?>, MenuType<LoreEntry3Menu>> LORE_ENTRY_3 = REGISTRY.register("lore_entry_3", () -> IMenuTypeExtension.create(LoreEntry3Menu::new));
   public static final DeferredHolder<MenuType<?>, MenuType<LoreEntry4Menu>> LORE_ENTRY_4 = REGISTRY.register("lore_entry_4", () -> IMenuTypeExtension.create(LoreEntry4Menu::new));
   public static final DeferredHolder<MenuType<?>, MenuType<LoreEntry5Menu>> LORE_ENTRY_5 = REGISTRY.register("lore_entry_5", () -> IMenuTypeExtension.create(LoreEntry5Menu::new));
   public static final DeferredHolder<MenuType<?>, MenuType<LoreEntry6Menu>> LORE_ENTRY_6 = REGISTRY.register("lore_entry_6", () -> IMenuTypeExtension.create(LoreEntry6Menu::new));
   public static final DeferredHolder<MenuType<?>, MenuType<LoreEntry7Menu>> LORE_ENTRY_7 = REGISTRY.register("lore_entry_7", () -> IMenuTypeExtension.create(LoreEntry7Menu::new));
   public static final DeferredHolder<MenuType<?>, MenuType<LoreEntry8Menu>> LORE_ENTRY_8 = REGISTRY.register("lore_entry_8", () -> IMenuTypeExtension.create(LoreEntry8Menu::new));
   public static final DeferredHolder<MenuType<?>, MenuType<LoreEntry9Menu>> LORE_ENTRY_9 = REGISTRY.register("lore_entry_9", () -> IMenuTypeExtension.create(LoreEntry9Menu::new));
   public static final DeferredHolder<MenuType<?>, MenuType<LoreEntry10Menu>> LORE_ENTRY_10 = REGISTRY.register("lore_entry_10", () -> IMenuTypeExtension.create(LoreEntry10Menu::new));
   public static final DeferredHolder<MenuType<?>, MenuType<LoreEntry11Menu>> LORE_ENTRY_11 = REGISTRY.register("lore_entry_11", () -> IMenuTypeExtension.create(LoreEntry11Menu::new));
   public static final DeferredHolder<MenuType<?>, MenuType<LoreEntry12Menu>> LORE_ENTRY_12 = REGISTRY.register("lore_entry_12", () -> IMenuTypeExtension.create(LoreEntry12Menu::new));
   public static final DeferredHolder<MenuType<?>, MenuType<LoreEntry13Menu>> LORE_ENTRY_13 = REGISTRY.register("lore_entry_13", () -> IMenuTypeExtension.create(LoreEntry13Menu::new));
   public static final DeferredHolder<MenuType<?>, MenuType<LoreEntry14Menu>> LORE_ENTRY_14 = REGISTRY.register("lore_entry_14", () -> IMenuTypeExtension.create(LoreEntry14Menu::new));
   /**
    * Entry 15 alone has two further registrations after it, and each is a distinct type with its
    * own id, so code choosing between outcomes must open the matching holder.
    */
   public static final DeferredHolder<MenuType<?>, MenuType<LoreEntry15Menu>> LORE_ENTRY_15 = REGISTRY.register("lore_entry_15", () -> IMenuTypeExtension.create(LoreEntry15Menu::new));
   /**
    * The id "lore_entry_15_success" differs from the base entry only by its suffix, so renaming
    * either one cannot collide with the other as long as the suffixes are kept.
    */
   public static final DeferredHolder<MenuType<?>, MenuType<LoreEntry15SuccessMenu>> LORE_ENTRY_15_SUCCESS = REGISTRY.register("lore_entry_15_success", () -> IMenuTypeExtension.create(LoreEntry15SuccessMenu::new));
   public static final DeferredHolder<MenuType<?>, MenuType<LoreEntry15FailureMenu>> LORE_ENTRY_15_FAILURE = REGISTRY.register("lore_entry_15_failure", () -> IMenuTypeExtension.create(LoreEntry15FailureMenu::new));
   public static final DeferredHolder<MenuType<?>, MenuType<LoreEntry16Menu>> LORE_ENTRY_16 = REGISTRY.register("lore_entry_16", () -> IMenuTypeExtension.create(LoreEntry16Menu::new));
   public static final DeferredHolder<MenuType<?>, MenuType<LoreEntry17Menu>> LORE_ENTRY_17 = REGISTRY.register("lore_entry_17", () -> IMenuTypeExtension.create(LoreEntry17Menu::new));
   public static final DeferredHolder<MenuType<?>, MenuType<LoreEntry18Menu>> LORE_ENTRY_18 = REGISTRY.register("lore_entry_18", () -> IMenuTypeExtension.create(LoreEntry18Menu::new));
   public static final DeferredHolder<MenuType<?>, MenuType<LoreEntry19Menu>> LORE_ENTRY_19 = REGISTRY.register("lore_entry_19", () -> IMenuTypeExtension.create(LoreEntry19Menu::new));
   public static final DeferredHolder<MenuType<?>, MenuType<LoreEntry20Menu>> LORE_ENTRY_20 = REGISTRY.register("lore_entry_20", () -> IMenuTypeExtension.create(LoreEntry20Menu::new));
   public static final DeferredHolder<MenuType<?>, MenuType<LoreEntry21Menu>> LORE_ENTRY_21 = REGISTRY.register("lore_entry_21", () -> IMenuTypeExtension.create(LoreEntry21Menu::new));
   public static final DeferredHolder<MenuType<?>, MenuType<LoreEntry22Menu>> LORE_ENTRY_22 = REGISTRY.register("lore_entry_22", () -> IMenuTypeExtension.create(LoreEntry22Menu::new));
   public static final DeferredHolder<MenuType<?>, MenuType<LoreEntry23Menu>> LORE_ENTRY_23 = REGISTRY.register("lore_entry_23", () -> IMenuTypeExtension.create(LoreEntry23Menu::new));
   public static final DeferredHolder<MenuType<?>, MenuType<LoreEntry24Menu>> LORE_ENTRY_24 = REGISTRY.register("lore_entry_24", () -> IMenuTypeExtension.create(LoreEntry24Menu::new));
   /**
    * This is the last registration, and the register holds exactly the thirty-three entries
    * declared above it. Entries added after the register has fired are not picked up.
    */
   public static final DeferredHolder<MenuType<?>, MenuType<LoreEntry25Menu>> LORE_ENTRY_25 = REGISTRY.register("lore_entry_25", () -> IMenuTypeExtension.create(LoreEntry25Menu::new));
}
