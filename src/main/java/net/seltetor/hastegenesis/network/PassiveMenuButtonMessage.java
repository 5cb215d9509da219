/*
 * Carries a passive-menu button press from client to server as buttonID, x, y and z. On the server
 * it runs one gem's passive procedure for the sender. The codec writes and reads the four ints in
 * the same order. handleData ignores packets that are not serverbound and queues the action on the
 * server thread, and a thrown exception disconnects the sender with its message.
 * handleButtonAction reads only buttonID and the player, so the coordinates have no effect.
 */
package net.seltetor.hastegenesis.network;

import net.seltetor.hastegenesis.HastegenesisMod;
import net.seltetor.hastegenesis.procedures.AstraPassiveProcedure;
import net.seltetor.hastegenesis.procedures.FirePassiveProcedure;
import net.seltetor.hastegenesis.procedures.FluxPassiveProcedure;
import net.seltetor.hastegenesis.procedures.LifePassiveProcedure;
import net.seltetor.hastegenesis.procedures.LightningPassiveProcedure;
import net.seltetor.hastegenesis.procedures.SpeedPassiveProcedure;
import net.seltetor.hastegenesis.procedures.SpiderPassiveProcedure;
import net.seltetor.hastegenesis.procedures.StrengthPassiveProcedure;
import net.seltetor.hastegenesis.procedures.WaterPassiveProcedure;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record PassiveMenuButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<PassiveMenuButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("hastegenesis", "passive_menu_buttons"));
	public static final StreamCodec<RegistryFriendlyByteBuf, PassiveMenuButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, PassiveMenuButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new PassiveMenuButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<PassiveMenuButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final PassiveMenuButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// The player comes from the context, not the payload, so a packet can only affect its
			// sender. Errors in the queued work end that connection.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * Buttons 0 to 8 toggle the passive of fire, speed, water, strength, life, astra, flux,
	 * lightning and spider, in that order.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Every passive procedure takes only the player, so no world is looked up here. The IDs
		// are distinct, so at most one branch runs, and an ID outside 0 to 8 changes nothing.
		if (buttonID == 0) {
			FirePassiveProcedure.execute(entity);
		}
		if (buttonID == 1) {
			SpeedPassiveProcedure.execute(entity);
		}
		if (buttonID == 2) {
			WaterPassiveProcedure.execute(entity);
		}
		if (buttonID == 3) {
			StrengthPassiveProcedure.execute(entity);
		}
		if (buttonID == 4) {
			LifePassiveProcedure.execute(entity);
		}
		if (buttonID == 5) {
			AstraPassiveProcedure.execute(entity);
		}
		if (buttonID == 6) {
			FluxPassiveProcedure.execute(entity);
		}
		if (buttonID == 7) {
			LightningPassiveProcedure.execute(entity);
		}
		if (buttonID == 8) {
			SpiderPassiveProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Runs at common setup, so the payload is known on both sides before any passive button is
		// pressed.
		HastegenesisMod.addNetworkMessage(PassiveMenuButtonMessage.TYPE, PassiveMenuButtonMessage.STREAM_CODEC, PassiveMenuButtonMessage::handleData);
	}
}
