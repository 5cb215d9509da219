/*
 * Carries a main-menu button press from client to server as four ints, and on the server opens one
 * of two submenus for the sender. STREAM_CODEC writes buttonID, x, y and z and reads them back in
 * the same order, so its two lambdas must change together. handleData ignores packets that are not
 * serverbound and queues handleButtonAction on the server thread. registerMessage connects the
 * type, codec and handler to the mod's network setup.
 */
package net.seltetor.hastegenesis.network;

import io.netty.buffer.Unpooled;

import net.seltetor.hastegenesis.HastegenesisMod;
import net.seltetor.hastegenesis.world.inventory.ParticlesMenuMenu;
import net.seltetor.hastegenesis.world.inventory.PassiveMenuMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record MenuButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<MenuButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("hastegenesis", "main_menu_buttons"));
	public static final StreamCodec<RegistryFriendlyByteBuf, MenuButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, MenuButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new MenuButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<MenuButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final MenuButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// The work runs later on the server's main thread, not on the network thread. If it
			// throws, the sender is disconnected with the exception's message as the reason.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * Both buttons of the main menu go to this handler, which tells them apart by buttonID.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Button 0 opens PassiveMenu and button 1 opens ParticlesMenu. Any other ID matches
		// neither check and does nothing.
		if (buttonID == 0) {
			// Only a ServerPlayer can open a menu this way, so any other Player is skipped.
			if (entity instanceof ServerPlayer _ent) {
				// The packet's position reaches the menu by two routes. The buffer built in
				// createMenu feeds the server-side menu, and the writer lambda passed to openMenu
				// sends the same position to the client-side menu. Both must write the same data.
				BlockPos pos = new BlockPos(x, y, z);
				_ent.openMenu(new MenuProvider() {
					@Override
					public Component getDisplayName() {
						return Component.literal("PassiveMenu");
					}

					@Override
					public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
						// Uses a fresh unpooled buffer that holds only the position, as the menu
						// constructor expects.
						return new PassiveMenuMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos));
					}
				}, _bpos -> _bpos.writeBlockPos(pos));
			}
		}
		if (buttonID == 1) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos pos = new BlockPos(x, y, z);
				_ent.openMenu(new MenuProvider() {
					@Override
					public Component getDisplayName() {
						return Component.literal("ParticlesMenu");
					}

					@Override
					public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
						return new ParticlesMenuMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos));
					}
				}, _bpos -> _bpos.writeBlockPos(pos));
			}
		}
	}

	/**
	 * Registered during common setup, so the payload is known on both sides before any button
	 * packet arrives.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Runs at common setup, so both sides can decode the payload before any button press is
		// sent.
		HastegenesisMod.addNetworkMessage(MenuButtonMessage.TYPE, MenuButtonMessage.STREAM_CODEC, MenuButtonMessage::handleData);
	}
}
