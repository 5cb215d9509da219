/*
 * Carries a menu-key event from client to server as two ints, eventType then pressedms, in the
 * order the codec writes and reads them. On the server, handleData accepts only serverbound
 * packets and queues pressAction on the main thread. If that work throws, the sender is
 * disconnected with the error message. pressAction passes the sender's world and position to the
 * menu procedure.
 */
package net.seltetor.hastegenesis.network;

import net.seltetor.hastegenesis.HastegenesisMod;
import net.seltetor.hastegenesis.procedures.MenuprocedureProcedure;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record MenukeybindMessage(int eventType, int pressedms) implements CustomPacketPayload {
	public static final Type<MenukeybindMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("hastegenesis", "key_menukeybind"));
	public static final StreamCodec<RegistryFriendlyByteBuf, MenukeybindMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, MenukeybindMessage message) -> {
		buffer.writeInt(message.eventType);
		buffer.writeInt(message.pressedms);
	}, (RegistryFriendlyByteBuf buffer) -> new MenukeybindMessage(buffer.readInt(), buffer.readInt()));

	@Override
	public Type<MenukeybindMessage> type() {
		return TYPE;
	}

	public static void handleData(final MenukeybindMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// The player comes from the connection context, not from the payload, so the action
			// always applies to the player who sent it.
			context.enqueueWork(() -> pressAction(context.player(), message.eventType, message.pressedms)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * Event type 0 is a key press; it opens the main menu at the player's position.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		// The coordinates are the player's current position as doubles, taken on the server when
		// the work runs.
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// Any other type is ignored, and pressedms is decoded but not used here.
		if (type == 0) {
			MenuprocedureProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Runs at common setup, so the payload is known before the key can send it.
		HastegenesisMod.addNetworkMessage(MenukeybindMessage.TYPE, MenukeybindMessage.STREAM_CODEC, MenukeybindMessage::handleData);
	}
}
