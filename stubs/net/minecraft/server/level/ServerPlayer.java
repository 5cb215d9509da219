// Stand-in for Minecraft's ServerPlayer: the server's object for a connected player; messages
// sent to it are recorded and printed, menus open on its client too.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;
import java.util.function.Consumer;

import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import standin.Host;
import standin.Menus;

public class ServerPlayer extends Player {
    public final MinecraftServer server;
    public final Connection connection;
    public final List<String> chat = new ArrayList<>();
    public String actionBar = "";

    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
        super(level, name);
        this.server = server;
        this.connection = new Connection(name);
    }

    public ServerLevel serverLevel() {
        return (ServerLevel) level();
    }

    public PlayerAdvancements getAdvancements() {
        return server.getPlayerList().getPlayerAdvancements(this);
    }

    public void sendSystemMessage(Component message, boolean overlay) {
        if (overlay)
            actionBar = message.getString();
        else
            chat.add(message.getString());
        Host.out("[" + getName().getString() + "] " + (overlay ? "action bar: " : "chat: ") + message.getString());
    }

    @Override
    public void displayClientMessage(Component message, boolean overlay) {
        sendSystemMessage(message, overlay);
    }

    public OptionalInt openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
        return Menus.open(this, provider, extraDataWriter);
    }

    @Override
    public void closeContainer() {
        Menus.close(this);
    }
}
