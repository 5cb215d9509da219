package net.seltetor.hastegenesis.world.inventory;

import java.util.HashMap;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.seltetor.hastegenesis.init.HastegenesisModMenus;
import net.seltetor.hastegenesis.network.MenuButtonMessage;
import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

/**
 * Container menu with no slots, opened with a block position sent by the client.
 */
public class MenuMenu extends class_1703 {
	/**
	 * Static, so this map is shared by every open menu and every player.
	 */
	public static final HashMap<String, Object> guistate = new HashMap<>();
	public final class_1937 world;
	public final class_1657 entity;
	public int x, y, z;
	private class_2338 pos;
	private final class_1263 inventory;
	private boolean bound = false;

	/**
	 * Client-side constructor; the position is read from the opening packet, and x, y and z stay 0
	 * when no data is sent.
	 */
	public MenuMenu(int id, class_1661 inv, class_2540 extraData) {
		// An empty container of size 0 stands in, so validity checks go to it.
		this(id, inv, new class_1277(0));
		if (extraData != null) {
			pos = extraData.method_10811();
			x = pos.method_10263();
			y = pos.method_10264();
			z = pos.method_10260();
		}
	}

	public MenuMenu(int id, class_1661 inv, class_1263 container) {
		super(HastegenesisModMenus.MENU, id);
		this.entity = inv.field_7546;
		this.world = inv.field_7546.method_37908();
		this.inventory = container;
	}

	/**
	 * Whether the menu stays open is decided by the container's own check for the player.
	 */
	@Override
	public boolean method_7597(class_1657 player) {
		return this.inventory.method_5443(player);
	}

	/**
	 * With no slots, shift-clicking always moves nothing.
	 */
	@Override
	public class_1799 method_7601(class_1657 player, int index) {
		return class_1799.field_8037;
	}

	/**
	 * Both button channels go to the same handler, which tells the buttons apart; registration
	 * must happen once on the server before any button packet arrives.
	 */
	public static void screenInit() {
		ServerPlayNetworking.registerGlobalReceiver(new class_2960("hastegenesis", "menu_button_0"), MenuButtonMessage::apply);
		ServerPlayNetworking.registerGlobalReceiver(new class_2960("hastegenesis", "menu_button_1"), MenuButtonMessage::apply);
	}
}
