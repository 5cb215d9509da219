/*
 * Backs a menu that holds no items. The buffer constructor first runs the container constructor
 * with a zero-size SimpleContainer, which records the player and that player's level, then copies
 * the block position read from the buffer into x, y and z; shift-clicks move nothing.
 */
package net.seltetor.hastegenesis.world.inventory;

import java.util.HashMap;

import net.seltetor.hastegenesis.init.HastegenesisModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Container menu with no slots, opened with a block position sent by the server.
 */
public class MainMenuMenu extends AbstractContainerMenu {
	public static final HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	/**
	 * These stay 0, and pos stays null, when the opening data is null.
	 */
	public int x, y, z;
	private BlockPos pos;
	private final Container inventory;
	private boolean bound = false;

	public MainMenuMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		this(id, inv, new SimpleContainer(0));
		if (extraData != null) {
			pos = extraData.readBlockPos();
			x = pos.getX();
			y = pos.getY();
			z = pos.getZ();
		}
	}

	public MainMenuMenu(int id, Inventory inv, Container container) {
		super(HastegenesisModMenus.MAIN_MENU.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		this.inventory = container;
	}

	/**
	 * Delegates to the wrapped container; the zero-size SimpleContainer made by the buffer
	 * constructor reports true for any player, so this check never closes the menu on its own.
	 */
	@Override
	public boolean stillValid(Player player) {
		return this.inventory.stillValid(player);
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		return ItemStack.EMPTY;
	}
}
