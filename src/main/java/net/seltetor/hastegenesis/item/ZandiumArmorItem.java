/*
 * Four fire-resistant armor pieces built on one shared armor material, plus a client hook that
 * picks the texture drawn for each piece. The abstract base keeps the material and a private
 * constructor, so the nested Helmet, Chestplate, Leggings and Boots are its only subtypes, each
 * fixing its slot. The static handler is found through the mod-bus subscriber annotation. It runs
 * when client extensions are registered and looks up the four pieces, which must already be
 * registered.
 */
package net.seltetor.hastegenesis.item;

import java.util.Map;

import net.seltetor.hastegenesis.init.HastegenesisModItems;
import net.minecraft.client.resources.model.EquipmentClientInfo;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAssets;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public abstract class ZandiumArmorItem extends ArmorItem {
	/**
	 * Arguments in order: durability multiplier 150, defense per slot, enchantability 15, the
	 * empty equip sound, toughness 4, knockback resistance 0.2 per piece, the repair tag and the
	 * equipment asset key. Each piece's durability is its slot's base unit times 150; for example,
	 * helmet 11 × 150 = 1650 and chestplate 16 × 150 = 2400. A full set gives 4 + 10 + 7 + 2 = 23
	 * defense.
	 */
	public static ArmorMaterial ARMOR_MATERIAL = new ArmorMaterial(150, Map.of(ArmorType.BOOTS, 2, ArmorType.LEGGINGS, 7, ArmorType.CHESTPLATE, 10, ArmorType.HELMET, 4, ArmorType.BODY, 10), 15, BuiltInRegistries.SOUND_EVENT.wrapAsHolder(SoundEvents.EMPTY), 4f, 0.2f, TagKey.create(Registries.ITEM, ResourceLocation.parse("hastegenesis:zandium_armor_repair_items")),
			ResourceKey.create(EquipmentAssets.ROOT_ID, ResourceLocation.parse("hastegenesis:zandium_armor")));

	@SubscribeEvent
	public static void registerItemExtensions(RegisterClientExtensionsEvent event) {
		// Each anonymous extension ignores the stack, layer type, layer and default, and returns
		// one fixed path. Only the leggings point at the layer_2 file; the helmet, chestplate and
		// boots all use layer_1. The get() calls need the items to be bound before this event
		// fires.
		event.registerItem(new IClientItemExtensions() {
			public ResourceLocation getArmorTexture(ItemStack stack, EquipmentClientInfo.LayerType type, EquipmentClientInfo.Layer layer, ResourceLocation _default) {
				return ResourceLocation.parse("hastegenesis:textures/models/armor/zandium_armor_layer_1.png");
			}
		}, HastegenesisModItems.ZANDIUM_ARMOR_HELMET.get());
		event.registerItem(new IClientItemExtensions() {
			public ResourceLocation getArmorTexture(ItemStack stack, EquipmentClientInfo.LayerType type, EquipmentClientInfo.Layer layer, ResourceLocation _default) {
				return ResourceLocation.parse("hastegenesis:textures/models/armor/zandium_armor_layer_1.png");
			}
		}, HastegenesisModItems.ZANDIUM_ARMOR_CHESTPLATE.get());
		event.registerItem(new IClientItemExtensions() {
			public ResourceLocation getArmorTexture(ItemStack stack, EquipmentClientInfo.LayerType type, EquipmentClientInfo.Layer layer, ResourceLocation _default) {
				return ResourceLocation.parse("hastegenesis:textures/models/armor/zandium_armor_layer_2.png");
			}
		}, HastegenesisModItems.ZANDIUM_ARMOR_LEGGINGS.get());
		event.registerItem(new IClientItemExtensions() {
			public ResourceLocation getArmorTexture(ItemStack stack, EquipmentClientInfo.LayerType type, EquipmentClientInfo.Layer layer, ResourceLocation _default) {
				return ResourceLocation.parse("hastegenesis:textures/models/armor/zandium_armor_layer_1.png");
			}
		}, HastegenesisModItems.ZANDIUM_ARMOR_BOOTS.get());
	}

	/**
	 * Private, so only the nested classes below can create pieces, each passing its own slot.
	 */
	private ZandiumArmorItem(ArmorType type, Item.Properties properties) {
		super(ARMOR_MATERIAL, type, properties);
	}

	public static class Helmet extends ZandiumArmorItem {
		public Helmet(Item.Properties properties) {
			// Fire resistance is added to whatever properties the caller passes in, and each of
			// the four pieces does the same.
			super(ArmorType.HELMET, properties.fireResistant());
		}
	}

	public static class Chestplate extends ZandiumArmorItem {
		public Chestplate(Item.Properties properties) {
			super(ArmorType.CHESTPLATE, properties.fireResistant());
		}
	}

	public static class Leggings extends ZandiumArmorItem {
		public Leggings(Item.Properties properties) {
			super(ArmorType.LEGGINGS, properties.fireResistant());
		}
	}

	public static class Boots extends ZandiumArmorItem {
		public Boots(Item.Properties properties) {
			super(ArmorType.BOOTS, properties.fireResistant());
		}
	}
}
