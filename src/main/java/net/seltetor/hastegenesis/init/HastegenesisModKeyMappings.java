/*
 * Defines the menu key for the client only and registers it during key-mapping registration. The
 * key's own setDown override turns each new press into a packet for the server.
 */
package net.seltetor.hastegenesis.init;

import org.lwjgl.glfw.GLFW;

import net.seltetor.hastegenesis.network.MenukeybindMessage;
import net.minecraft.client.KeyMapping;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class HastegenesisModKeyMappings {
	/**
	 * Opens the main menu, M by default. Only the press is sent; the server opens the menu.
	 */
	public static final KeyMapping MENUKEYBIND = new KeyMapping("key.hastegenesis.menukeybind", GLFW.GLFW_KEY_M, "key.categories.hastegenesis") {
		// Holds the state from the previous call, so repeated calls with true while the key stays
		// down send nothing more.
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			// Sends only when the key goes from up to down. Event type 0 is the one pressAction on
			// the server acts on, and the second value, 0, is not read there.
			if (isDownOld != isDown && isDown) {
				PacketDistributor.sendToServer(new MenukeybindMessage(0, 0));
			}
			isDownOld = isDown;
		}
	};

	// Without this registration the key is not bound and setDown is never driven.
	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(MENUKEYBIND);
	}
}
