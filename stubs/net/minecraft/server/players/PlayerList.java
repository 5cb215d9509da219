// Stand-in for Minecraft's PlayerList: connected players, joining and leaving (serializable
// attachments saved by name on leave and read back on join), respawning as a new player object,
// changing dimension, and each name's advancement progress.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import standin.Client;
import standin.Host;

public class PlayerList {
    private final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<>();
    private final Map<String, PlayerAdvancements> advancements = new HashMap<>();
    private final Map<String, CompoundTag> savedData = new HashMap<>();

    public PlayerList(MinecraftServer server) {
        this.server = server;
    }

    public List<ServerPlayer> getPlayers() {
        return players;
    }

    public ServerPlayer getPlayerByName(String name) {
        return players.stream().filter(p -> p.getName().getString().equals(name)).findFirst().orElse(null);
    }

    public PlayerAdvancements getPlayerAdvancements(ServerPlayer player) {
        return advancements.computeIfAbsent(player.getName().getString(), PlayerAdvancements::new);
    }

    public void broadcastSystemMessage(Component message, boolean overlay) {
        for (ServerPlayer player : new ArrayList<>(players))
            player.sendSystemMessage(message, overlay);
    }

    public ServerPlayer placeNewPlayer(String name) {
        ServerLevel level = server.overworld();
        ServerPlayer player = new ServerPlayer(server, level, name);
        // Joining always starts at 0.5, 64, 0.5 in the overworld here, whereas Minecraft uses the
        // player's saved position or the world spawn.
        player.setPos(0.5, 64, 0.5);
        CompoundTag saved = savedData.get(name);
        if (saved != null)
            forEachSerializable((id, type) -> {
                if (saved.contains(id.toString()))
                    ((INBTSerializable<CompoundTag>) player.getData(type)).deserializeNBT(player.registryAccess(), saved.getCompound(id.toString()));
            });
        players.add(player);
        level.addFreshEntity(player);
        Client.connect(player);
        Host.out(name + " joined");
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    public void remove(ServerPlayer player) {
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
        CompoundTag saved = new CompoundTag();
        forEachSerializable((id, type) -> {
            if (player.hasData(type))
                saved.put(id.toString(), ((INBTSerializable<CompoundTag>) player.getData(type)).serializeNBT(player.registryAccess()));
        });
        // Saved attachments live only in this map while the stub server runs, whereas Minecraft
        // writes player data to the world's playerdata files.
        savedData.put(player.getName().getString(), saved);
        players.remove(player);
        player.level().removeEntity(player);
        Client.disconnect(player);
        Host.out(player.getName().getString() + " left");
    }

    /**
     * A new player object takes the old one's place; NeoForge's Clone event lets mods copy data
     * over, then the respawn event fires.
     */
    public ServerPlayer respawn(ServerPlayer old) {
        ServerLevel level = server.overworld();
        ServerPlayer player = new ServerPlayer(server, level, old.getName().getString());
        // A respawn always lands at 0.5, 64, 0.5 in the overworld here, whereas Minecraft uses the
        // player's respawn point or the world spawn.
        player.setPos(0.5, 64, 0.5);
        boolean wasDeath = old.isDeadOrDying();
        NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, wasDeath));
        players.set(players.indexOf(old), player);
        old.level().removeEntity(old);
        level.addFreshEntity(player);
        Client.respawn(player);
        Host.out(player.getName().getString() + " respawned");
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, false));
        return player;
    }

    /**
     * The server keeps the player object; its client gets a new one in the new dimension.
     */
    public void changeDimension(ServerPlayer player, ResourceKey<Level> to) {
        ResourceKey<Level> from = player.level().dimension();
        player.level().removeEntity(player);
        server.getLevel(to).addFreshEntity(player);
        Client.respawn(player);
        Host.out(player.getName().getString() + " moved to " + to.location());
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player, from, to));
    }

    @SuppressWarnings("unchecked")
    private static void forEachSerializable(java.util.function.BiConsumer<ResourceLocation, AttachmentType<Object>> action) {
        for (ResourceLocation id : NeoForgeRegistries.ATTACHMENT_TYPES.keySet()) {
            AttachmentType<?> type = NeoForgeRegistries.ATTACHMENT_TYPES.getValue(id);
            if (type.isSerializable())
                action.accept(id, (AttachmentType<Object>) type);
        }
    }
}
