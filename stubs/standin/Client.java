// Part of the stand-in host: one client (a Minecraft instance with its own LocalPlayer and
// ClientLevel) for each joined player, all in this process.
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class Client {
    private static final Map<String, Minecraft> CLIENTS = new HashMap<>();
    private static final List<Runnable> TO_SERVER = new ArrayList<>();
    private static net.minecraft.server.MinecraftServer server;

    public static void connect(ServerPlayer player) {
        server = player.server;
        Minecraft client = new Minecraft();
        CLIENTS.put(player.getName().getString(), client);
        respawn(player);
    }

    public static void disconnect(ServerPlayer player) {
        CLIENTS.remove(player.getName().getString());
    }

    /**
     * The client gets a new level and player object, with fresh attachments, as after a respawn
     * or dimension change packet.
     */
    public static void respawn(ServerPlayer player) {
        Minecraft client = of(player);
        client.screen = null;
        client.level = new ClientLevel(player.level().dimension());
        client.player = new LocalPlayer(client.level, player.getName().getString());
        client.level.addFreshEntity(client.player);
    }

    public static Minecraft of(Player player) {
        return CLIENTS.get(player.getName().getString());
    }

    /**
     * Runs the action with the player's client as Minecraft.getInstance().
     */
    public static void run(Player player, Runnable action) {
        Minecraft previous = Minecraft.setInstance(of(player));
        try {
            action.run();
        } finally {
            Minecraft.setInstance(previous);
        }
        while (previous == null && !TO_SERVER.isEmpty())
            TO_SERVER.remove(0).run();
    }

    /**
     * Queues a packet's delivery to the server until the client's current work is done.
     */
    public static void sendToServer(Runnable delivery) {
        TO_SERVER.add(delivery);
    }

    public static ServerPlayer serverPlayerOf(Player clientPlayer) {
        return server.getPlayerList().getPlayerByName(clientPlayer.getName().getString());
    }
}
