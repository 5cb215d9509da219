/*
 * Binds four server-side packet channels, hastegenesis:secondary, primary, menukeybind and
 * ultimate, each to the apply method of one message class, so a packet arriving on that id is
 * passed to that method.
 */
package net.seltetor.hastegenesis.init;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.seltetor.hastegenesis.network.MenukeybindMessage;
import net.seltetor.hastegenesis.network.PrimaryMessage;
import net.seltetor.hastegenesis.network.SecondaryMessage;
import net.seltetor.hastegenesis.network.UltimateMessage;
import net.minecraft.class_2960;

public class HastegenesisModKeyMappingsServer {

	/**
	 * Each id string must match the one the sending side uses, because packets are routed only by
	 * this id; a typo here leaves that channel without a handler.
	 */
	public static void serverLoad() {
		ServerPlayNetworking.registerGlobalReceiver(new class_2960("hastegenesis", "secondary"), SecondaryMessage::apply);
		ServerPlayNetworking.registerGlobalReceiver(new class_2960("hastegenesis", "primary"), PrimaryMessage::apply);
		ServerPlayNetworking.registerGlobalReceiver(new class_2960("hastegenesis", "menukeybind"), MenukeybindMessage::apply);
		ServerPlayNetworking.registerGlobalReceiver(new class_2960("hastegenesis", "ultimate"), UltimateMessage::apply);
	}
}
