// Stand-in for Minecraft's Connection: a player's link; disconnecting is printed.
package net.minecraft.network;

import net.minecraft.network.chat.Component;
import standin.Host;

public class Connection {
    private final String playerName;

    public Connection(String playerName) {
        this.playerName = playerName;
    }

    public void disconnect(Component reason) {
        Host.out("[" + playerName + "] disconnected: " + reason.getString());
    }
}
