// Stand-in for Minecraft's LocalPlayer: the client's object for its own player, separate from
// the server's, with its own data attachments.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;
import standin.Menus;

public class LocalPlayer extends Player {
    public LocalPlayer(ClientLevel level, String name) {
        super(level, name);
    }

    @Override
    public void closeContainer() {
        Menus.close(this);
    }
}
