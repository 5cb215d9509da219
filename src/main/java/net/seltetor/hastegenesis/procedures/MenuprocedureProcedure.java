/*
 * Opens MainMenuMenu titled "Menu" for a ServerPlayer, carrying the block position that contains
 * the given coordinates, and does nothing for any other entity or null. The position is written
 * twice, once into a fresh buffer for the server-side menu built in createMenu and once into the
 * buffer filled by the second openMenu argument, which is sent to the client. Both sides therefore
 * construct the menu from the same BlockPos.
 */
package net.seltetor.hastegenesis.procedures;

import io.netty.buffer.Unpooled;

import net.seltetor.hastegenesis.world.inventory.MainMenuMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;

public class MenuprocedureProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer _ent)
			_ent.openMenu(new MenuProvider() {
				public Component getDisplayName() {
					return Component.literal("Menu");
				}

				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// BlockPos.containing floors each coordinate, so (1.7, 64.0, -0.2) becomes (1,
					// 64, -1), and the lambda below must compute it the same way to keep both
					// sides in step.
					BlockPos pos = BlockPos.containing(x, y, z);
					return new MainMenuMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos));
				}
			}, _bpos -> {
				BlockPos pos = BlockPos.containing(x, y, z);
				_bpos.writeBlockPos(pos);
			});
	}
}
