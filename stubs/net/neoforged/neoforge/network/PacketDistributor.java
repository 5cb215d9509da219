// Stand-in for NeoForge's PacketDistributor: a payload is written with its codec into a netty
// buffer, read back, and handed to the handler on the other side.
package net.neoforged.neoforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import standin.Client;

/**
 * Delivery stays in this process, through a codec round trip, instead of going over a network
 * connection as in NeoForge.
 */
public class PacketDistributor {
    private record Context(PacketFlow flow, Player player, Connection connection) implements IPayloadContext {
    }

    /**
     * The server reads the packet once the client has finished what it is doing, as over a real
     * connection.
     */
    public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
        ServerPlayer player = Client.serverPlayerOf(Minecraft.getInstance().player);
        Client.sendToServer(() -> {
            deliver(payload, new Context(PacketFlow.SERVERBOUND, player, player.connection));
            for (CustomPacketPayload p : payloads)
                deliver(p, new Context(PacketFlow.SERVERBOUND, player, player.connection));
        });
    }

    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
        Client.run(player, () -> {
            deliver(payload, new Context(PacketFlow.CLIENTBOUND, Minecraft.getInstance().player, player.connection));
            for (CustomPacketPayload p : payloads)
                deliver(p, new Context(PacketFlow.CLIENTBOUND, Minecraft.getInstance().player, player.connection));
        });
    }

    @SuppressWarnings("unchecked")
    private static <T extends CustomPacketPayload> void deliver(T payload, IPayloadContext context) {
        PayloadRegistrar.Registration<T> registration = PayloadRegistrar.lookup((CustomPacketPayload.Type<T>) payload.type());
        // The buffer carries RegistryAccess.EMPTY, whereas NeoForge's carries the connection's
        // registries.
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), RegistryAccess.EMPTY);
        registration.codec().encode(buffer, payload);
        T received = registration.codec().decode(buffer);
        registration.handler().handle(received, context);
    }
}
