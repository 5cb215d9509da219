// Part of the stand-in host: opening and closing menus on the server and on the player's client,
// as ServerPlayer.openMenu and the open and close packets do in Minecraft.
package standin;

import java.util.Map;
import java.util.OptionalInt;
import java.util.WeakHashMap;
import java.util.function.Consumer;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class Menus {
    /**
     * Each server player numbers its menus 1 to 100 and then starts again, as Minecraft does.
     */
    private static final Map<ServerPlayer, Integer> COUNTERS = new WeakHashMap<>();

    /**
     * Closes the open menu, makes the server's menu, then has the client build its own from the
     * extra data and show the screen registered for the menu's type. Empty when the provider
     * makes no menu.
     */
    public static OptionalInt open(ServerPlayer player, MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraData) {
        if (player.containerMenu != player.inventoryMenu)
            close(player);
        int containerId = COUNTERS.merge(player, 1, (counter, one) -> counter % 100 + 1);
        AbstractContainerMenu menu = provider.createMenu(containerId, player.getInventory(), player);
        if (menu == null)
            return OptionalInt.empty();
        RegistryFriendlyByteBuf data = new RegistryFriendlyByteBuf(Unpooled.buffer(), RegistryAccess.EMPTY);
        extraData.accept(data);
        // Unlike Minecraft's openMenu, there is no initMenu call and no PlayerContainerEvent.Open,
        // so open listeners never fire.
        player.containerMenu = menu;
        MenuType<?> type = menu.getType();
        Component title = provider.getDisplayName();
        Client.run(player, () -> MenuScreens.create(type, Minecraft.getInstance(), containerId, title, data));
        Screen screen = Client.of(player).screen;
        String shown = screen instanceof MenuAccess<?> access && access.getMenu().containerId == containerId ? screen.getClass().getSimpleName() : "no screen";
        Host.out("[" + player.getName().getString() + "] opened " + menuId(menu) + " (" + shown + ")");
        return OptionalInt.of(containerId);
    }

    /**
     * For a server player, closes its menu and its client's screen; for a client player (the
     * screen's Escape), closes the screen and the server's menu of the same id.
     */
    public static void close(Player player) {
        if (player instanceof ServerPlayer serverPlayer) {
            if (serverPlayer.containerMenu == serverPlayer.inventoryMenu)
                return;
            closeOnServer(serverPlayer);
            Client.run(serverPlayer, () -> closeOnClient(Minecraft.getInstance()));
        } else {
            ServerPlayer serverPlayer = Client.serverPlayerOf(player);
            int containerId = player.containerMenu.containerId;
            Client.run(serverPlayer, () -> closeOnClient(Minecraft.getInstance()));
            if (serverPlayer.containerMenu != serverPlayer.inventoryMenu && serverPlayer.containerMenu.containerId == containerId)
                closeOnServer(serverPlayer);
        }
    }

    private static void closeOnServer(ServerPlayer player) {
        AbstractContainerMenu menu = player.containerMenu;
        // Minecraft also transfers state to the inventory menu and posts
        // PlayerContainerEvent.Close here; this stub does neither.
        menu.removed(player);
        player.containerMenu = player.inventoryMenu;
        Host.out("[" + player.getName().getString() + "] closed " + menuId(menu));
    }

    private static void closeOnClient(Minecraft client) {
        LocalPlayer player = client.player;
        player.containerMenu = player.inventoryMenu;
        client.setScreen(null);
    }

    private static String menuId(AbstractContainerMenu menu) {
        try {
            return String.valueOf(BuiltInRegistries.MENU.getKey(menu.getType()));
        } catch (UnsupportedOperationException e) {
            return menu.getClass().getSimpleName();
        }
    }
}
