/*
 * Client-only mod-bus listener that, when renderers are registered, binds the two spider entity
 * types to their renderer constructors.
 */
package net.seltetor.hastegenesis.init;

import net.seltetor.hastegenesis.client.renderer.SpiderFriendRenderer;
import net.seltetor.hastegenesis.client.renderer.SpiderUltimateFriendRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class HastegenesisModEntityRenderers {
    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // get() is resolved at event time, when the entity types already exist. The game then
        // builds each renderer itself through the constructor reference.
        event.registerEntityRenderer(HastegenesisModEntities.SPIDER_FRIEND.get(), SpiderFriendRenderer::new);
        event.registerEntityRenderer(HastegenesisModEntities.SPIDER_ULTIMATE_FRIEND.get(), SpiderUltimateFriendRenderer::new);
    }
}
