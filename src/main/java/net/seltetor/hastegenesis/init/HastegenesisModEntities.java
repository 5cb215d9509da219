package net.seltetor.hastegenesis.init;

import net.seltetor.hastegenesis.entity.SpiderFriendEntity;
import net.seltetor.hastegenesis.entity.SpiderUltimateFriendEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Entity types under the hastegenesis namespace, and their attributes. REGISTRY has to be attached
 * to the mod event bus elsewhere, or none of these holders will resolve.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class HastegenesisModEntities {
	/**
	 * The "hastegenesis" namespace here must match the one in each ResourceKey below, because the
	 * key given to build() names the type under which it is registered.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "hastegenesis");
	/**
	 * Half the vanilla spider's 1.4 x 0.9 box, to match the half-size renderer.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SpiderFriendEntity>> SPIDER_FRIEND = REGISTRY.register("spider_friend",
			() -> EntityType.Builder.<SpiderFriendEntity>of(SpiderFriendEntity::new, MobCategory.CREATURE).sized(0.7f, 0.45f)
					.build(ResourceKey.create(Registries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath("hastegenesis", "spider_friend"))));
	/**
	 * Twice the vanilla spider's 1.4 x 0.9 box, to match the double-size renderer.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SpiderUltimateFriendEntity>> SPIDER_ULTIMATE_FRIEND = REGISTRY.register("spider_ultimate_friend",
			() -> EntityType.Builder.<SpiderUltimateFriendEntity>of(SpiderUltimateFriendEntity::new, MobCategory.CREATURE).sized(2.8f, 1.8f)
					.build(ResourceKey.create(Registries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath("hastegenesis", "spider_ultimate_friend"))));

	/**
	 * Every living entity type needs its attributes registered here, or spawning it fails.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// get() needs the type to be bound already. This works because attribute creation fires
		// after entity types are registered. A type left out here has no attributes.
		event.put(SPIDER_FRIEND.get(), SpiderFriendEntity.createAttributes().build());
		event.put(SPIDER_ULTIMATE_FRIEND.get(), SpiderUltimateFriendEntity.createAttributes().build());
	}
}
