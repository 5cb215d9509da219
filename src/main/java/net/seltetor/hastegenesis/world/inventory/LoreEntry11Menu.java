/*
 * Backs a screen with no item slots. The buffer constructor first delegates with an empty
 * container, then copies one block position into x, y and z. The delegate binds the LORE_ENTRY_11
 * menu type, the player and that player's level.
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
 * Container menu with no slots, opened with a block position in the opening data.
 */
public class LoreEntry11Menu extends AbstractContainerMenu {
	/**
	 * Static, so this one map is shared by every instance of the class.
	 */
	public static final HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private BlockPos pos;
	private final Container inventory;

	public LoreEntry11Menu(int id, Inventory inv, FriendlyByteBuf extraData) {
		this(id, inv, new SimpleContainer(0));
		// With no opening data, pos stays null and x, y and z stay 0.
		if (extraData != null) {
			pos = extraData.readBlockPos();
			x = pos.getX();
			y = pos.getY();
			z = pos.getZ();
		}
	}

	public LoreEntry11Menu(int id, Inventory inv, Container container) {
		super(HastegenesisModMenus.LORE_ENTRY_11.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		this.inventory = container;
	}

	@Override
	public boolean stillValid(Player player) {
		// The empty SimpleContainer from the buffer path accepts any player, so no distance check
		// applies.
		return this.inventory.stillValid(player);
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		return ItemStack.EMPTY;
	}
}
