/*
 * Registers the mod's two creative tabs and also places selected mod items into vanilla creative
 * tabs. Both tabs are built lazily by suppliers held in a deferred register, so no item holder is
 * touched until the tab is actually created. A separate mod-bus listener handles the vanilla tabs
 * when each tab's contents are assembled. Some items appear both in a mod tab and in a vanilla
 * tab, while others, such as the gems and candies, appear only in the main mod tab.
 */
package net.seltetor.hastegenesis.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class HastegenesisModTabs {
	/**
	 * Tab suppliers run only after REGISTRY is attached to the mod event bus and registration
	 * fires, which is also when the item and block holders they read are already filled.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "hastegenesis");
	/**
	 * The icon is a supplier, so the fire gem holder is resolved only when the icon is first
	 * needed. displayItems runs whenever tab contents are rebuilt, and the order of the accept
	 * calls is the order in which the items appear.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> HASTE_GENESIS_TAB = REGISTRY.register("haste_genesis_tab",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.hastegenesis.haste_genesis_tab")).icon(() -> new ItemStack(HastegenesisModItems.FIRE_GEM.get())).displayItems((parameters, tabData) -> {
				tabData.accept(HastegenesisModItems.FIRE_GEM.get());
				tabData.accept(HastegenesisModItems.SPEED_GEM.get());
				tabData.accept(HastegenesisModItems.WATER_GEM.get());
				tabData.accept(HastegenesisModItems.STRENGTH_GEM.get());
				tabData.accept(HastegenesisModItems.LIFE_GEM.get());
				tabData.accept(HastegenesisModItems.ASTRA_GEM.get());
				tabData.accept(HastegenesisModItems.FLUX_GEM.get());
				tabData.accept(HastegenesisModItems.LIGHTNING_GEM.get());
				tabData.accept(HastegenesisModItems.SPIDER_GEM.get());
				tabData.accept(HastegenesisModItems.ZANDIUM_SWORD.get());
				tabData.accept(HastegenesisModItems.ZANDIUM_AXE.get());
				tabData.accept(HastegenesisModItems.ZANDIUM_PICKAXE.get());
				tabData.accept(HastegenesisModItems.ZANDIUM_SHOVEL.get());
				tabData.accept(HastegenesisModItems.ZANDIUM_HOE.get());
				tabData.accept(HastegenesisModItems.ZANDIUM_SCYTHE.get());
				tabData.accept(HastegenesisModItems.ZANDIUM_ARMOR_HELMET.get());
				tabData.accept(HastegenesisModItems.ZANDIUM_ARMOR_CHESTPLATE.get());
				tabData.accept(HastegenesisModItems.ZANDIUM_ARMOR_LEGGINGS.get());
				tabData.accept(HastegenesisModItems.ZANDIUM_ARMOR_BOOTS.get());
				tabData.accept(HastegenesisModItems.BAT.get());
				tabData.accept(HastegenesisModItems.SCYTHE.get());
				// The ore is a block, so the tab adds its item form through asItem(). The blocks
				// in the WIP tab follow the same pattern.
				tabData.accept(HastegenesisModBlocks.ZANDIUM_ORE.get().asItem());
				tabData.accept(HastegenesisModItems.ZANDIUM_INGOT.get());
				tabData.accept(HastegenesisModItems.ZANDIUM_SMITHING_TEMPLATE.get());
				tabData.accept(HastegenesisModItems.CHEESE.get());
				tabData.accept(HastegenesisModItems.GOLDEN_MILK.get());
				tabData.accept(HastegenesisModItems.THE_VOID.get());
				tabData.accept(HastegenesisModItems.FIRE_CANDY.get());
				tabData.accept(HastegenesisModItems.SPEED_CANDY.get());
				tabData.accept(HastegenesisModItems.WATER_CANDY.get());
				tabData.accept(HastegenesisModItems.STRENGTH_CANDY.get());
				tabData.accept(HastegenesisModItems.LIFE_CANDY.get());
				tabData.accept(HastegenesisModItems.ASTRA_CANDY.get());
				tabData.accept(HastegenesisModItems.FLUX_CANDY.get());
				tabData.accept(HastegenesisModItems.LIGHTNING_CANDY.get());
				tabData.accept(HastegenesisModItems.SPIDER_CANDY.get());
			}).build());
	/**
	 * withTabsBefore places this tab after the main tab in the creative tab list. getId() only
	 * reads the holder's key, so it can be used before the main tab itself has been built.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> WIP = REGISTRY.register("wip",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.hastegenesis.wip")).icon(() -> new ItemStack(HastegenesisModItems.LORE_BOOK.get())).displayItems((parameters, tabData) -> {
				tabData.accept(HastegenesisModBlocks.VOID_BLOCK.get().asItem());
				tabData.accept(HastegenesisModBlocks.VOID_DIRT.get().asItem());
				tabData.accept(HastegenesisModBlocks.VOID_LOG.get().asItem());
				tabData.accept(HastegenesisModBlocks.VOID_LEAVES.get().asItem());
				tabData.accept(HastegenesisModBlocks.VOID_PORTAL_FRAME.get().asItem());
				tabData.accept(HastegenesisModItems.LORE_BOOK.get());
			}).withTabsBefore(HASTE_GENESIS_TAB.getId()).build());

	/**
	 * The event is posted once for every creative tab being built, this mod's own tabs included,
	 * and only the branch whose key matches runs. A tab not named here, such as building blocks or
	 * either mod tab, receives nothing from this method.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Comparing with == works because ResourceKey instances are interned: the same registry
		// and location always yield the same object.
		if (tabData.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
			// The two spawn eggs are offered only here, since neither mod tab lists them.
			tabData.accept(HastegenesisModItems.SPIDER_FRIEND_SPAWN_EGG.get());
			tabData.accept(HastegenesisModItems.SPIDER_ULTIMATE_FRIEND_SPAWN_EGG.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.COMBAT) {
			tabData.accept(HastegenesisModItems.ZANDIUM_SWORD.get());
			tabData.accept(HastegenesisModItems.ZANDIUM_ARMOR_HELMET.get());
			tabData.accept(HastegenesisModItems.ZANDIUM_ARMOR_CHESTPLATE.get());
			tabData.accept(HastegenesisModItems.ZANDIUM_ARMOR_LEGGINGS.get());
			tabData.accept(HastegenesisModItems.ZANDIUM_ARMOR_BOOTS.get());
			tabData.accept(HastegenesisModItems.BAT.get());
			tabData.accept(HastegenesisModItems.SCYTHE.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
			tabData.accept(HastegenesisModItems.ZANDIUM_AXE.get());
			tabData.accept(HastegenesisModItems.ZANDIUM_PICKAXE.get());
			tabData.accept(HastegenesisModItems.ZANDIUM_SHOVEL.get());
			tabData.accept(HastegenesisModItems.ZANDIUM_HOE.get());
			tabData.accept(HastegenesisModItems.ZANDIUM_SCYTHE.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.INGREDIENTS) {
			// The ingot and the smithing template show up here and in the main mod tab. The ore,
			// by contrast, is added to no vanilla tab.
			tabData.accept(HastegenesisModItems.ZANDIUM_INGOT.get());
			tabData.accept(HastegenesisModItems.ZANDIUM_SMITHING_TEMPLATE.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.FOOD_AND_DRINKS) {
			// Only cheese is added to the food tab. Golden milk and the candies stay in the main
			// mod tab alone.
			tabData.accept(HastegenesisModItems.CHEESE.get());
		}
	}
}
