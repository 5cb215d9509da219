/*
 * Carries a particles-menu button press from client to server as buttonID, x, y and z. On the
 * server it runs one gem's particle procedure for the sender. The codec writes and reads the four
 * ints in the same order. handleData ignores packets that are not serverbound and queues
 * handleButtonAction on the server thread, and any exception disconnects the sender with its
 * message. The position fields travel with each packet, but handleButtonAction does not use them.
 */
package net.seltetor.hastegenesis.network;

import net.seltetor.hastegenesis.HastegenesisMod;
import net.seltetor.hastegenesis.procedures.AstraParticlesProcedure;
import net.seltetor.hastegenesis.procedures.FireParticlesProcedure;
import net.seltetor.hastegenesis.procedures.FluxParticlesProcedure;
import net.seltetor.hastegenesis.procedures.LifeParticlesProcedure;
import net.seltetor.hastegenesis.procedures.LightningParticlesProcedure;
import net.seltetor.hastegenesis.procedures.SpeedParticlesProcedure;
import net.seltetor.hastegenesis.procedures.SpiderParticlesProcedure;
import net.seltetor.hastegenesis.procedures.StrengthParticlesProcedure;
import net.seltetor.hastegenesis.procedures.WaterParticlesProcedure;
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
public record ParticlesMenuButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<ParticlesMenuButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("hastegenesis", "particles_menu_buttons"));
	public static final StreamCodec<RegistryFriendlyByteBuf, ParticlesMenuButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, ParticlesMenuButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new ParticlesMenuButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<ParticlesMenuButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final ParticlesMenuButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// Queued rather than run directly, because the handler is called off the main thread.
			// exceptionally turns a failure into a disconnect instead of losing it.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * Buttons 0 to 8 toggle the particles of fire, speed, water, strength, life, astra, flux,
	 * lightning and spider, in that order.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The world is fetched on every call, but only the fire procedure takes it. The other
		// eight take just the player.
		Level world = entity.level();
		// These are separate ifs, but the IDs are distinct, so at most one procedure runs per
		// packet. IDs outside 0 to 8 do nothing.
		if (buttonID == 0) {
			FireParticlesProcedure.execute(world, entity);
		}
		if (buttonID == 1) {
			SpeedParticlesProcedure.execute(entity);
		}
		if (buttonID == 2) {
			WaterParticlesProcedure.execute(entity);
		}
		if (buttonID == 3) {
			StrengthParticlesProcedure.execute(entity);
		}
		if (buttonID == 4) {
			LifeParticlesProcedure.execute(entity);
		}
		if (buttonID == 5) {
			AstraParticlesProcedure.execute(entity);
		}
		if (buttonID == 6) {
			FluxParticlesProcedure.execute(entity);
		}
		if (buttonID == 7) {
			LightningParticlesProcedure.execute(entity);
		}
		if (buttonID == 8) {
			SpiderParticlesProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Runs at common setup, so both sides know the payload before the particles menu can send
		// it.
		HastegenesisMod.addNetworkMessage(ParticlesMenuButtonMessage.TYPE, ParticlesMenuButtonMessage.STREAM_CODEC, ParticlesMenuButtonMessage::handleData);
	}
}
