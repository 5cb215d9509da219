// Part of the stand-in host: the runner's actions on menus and screens, each done as the
// named player and its client would, with what happens printed.
package standin;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class MenuActions {
    /**
     * Presses the button held in the named field of the player's open screen.
     */
    public static void click(ServerPlayer player, String buttonField) {
        Screen screen = screenOf(player);
        Button button = screen == null ? null : button(screen, buttonField);
        if (button == null || !screen.renderables().contains(button)) {
            Host.out("error: no button " + buttonField + " on " + (screen == null ? "no screen" : screen.getClass().getSimpleName()));
            return;
        }
        Host.out("[" + name(player) + "] clicked " + buttonField + " (" + button.getMessage().getString() + ")");
        Client.run(player, button::onPress);
    }

    /**
     * Opens any registered menu type for the player, titled with its id's path and sent the
     * player's block position, as the mod's own providers do.
     */
    public static void open(ServerPlayer player, String menuId) {
        ResourceLocation id;
        try {
            id = ResourceLocation.parse(menuId);
        } catch (IllegalArgumentException e) {
            id = null;
        }
        MenuType<?> menuType = id == null ? null : BuiltInRegistries.MENU.getValue(id);
        if (menuType == null) {
            Host.out("error: no menu " + menuId);
            return;
        }
        String title = id.getPath();
        BlockPos pos = player.blockPosition();
        player.openMenu(new MenuProvider() {
            @Override
            public Component getDisplayName() {
                return Component.literal(title);
            }

            @Override
            public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player menuPlayer) {
                // The data is encoded with RegistryAccess.EMPTY rather than the player's registry
                // access, which Minecraft uses for menu data.
                RegistryFriendlyByteBuf data = new RegistryFriendlyByteBuf(Unpooled.buffer(), RegistryAccess.EMPTY);
                data.writeBlockPos(pos);
                return menuType.create(containerId, inventory, data);
            }
        }, data -> data.writeBlockPos(pos));
    }

    /**
     * Closes the player's open menu from the server.
     */
    public static void close(ServerPlayer player) {
        if (player.containerMenu == player.inventoryMenu) {
            Host.out("error: no menu open for " + name(player));
            return;
        }
        player.closeContainer();
    }

    /**
     * The player's open screen, its title and its buttons (field name = label), or "screen: none".
     */
    public static String describeScreen(ServerPlayer player) {
        Screen screen = screenOf(player);
        if (screen == null)
            return "screen: none";
        StringBuilder line = new StringBuilder("screen: " + screen.getClass().getSimpleName() + " \"" + screen.getTitle().getString() + "\"");
        List<String> buttons = new ArrayList<>();
        for (AbstractWidget widget : screen.renderables())
            if (widget instanceof Button button)
                buttons.add(fieldName(screen, button) + "=" + button.getMessage().getString());
        if (!buttons.isEmpty())
            line.append(" buttons: ").append(String.join(", ", buttons));
        return line.toString();
    }

    @Nullable
    private static Screen screenOf(ServerPlayer player) {
        Minecraft client = Client.of(player);
        return client == null ? null : client.screen;
    }

    @Nullable
    private static Button button(Screen screen, String fieldName) {
        for (Class<?> type = screen.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(fieldName);
                if (!Button.class.isAssignableFrom(field.getType()))
                    return null;
                field.setAccessible(true);
                return (Button) field.get(screen);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return null;
    }

    private static String fieldName(Screen screen, Button button) {
        for (Class<?> type = screen.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (!Button.class.isAssignableFrom(field.getType()) || Modifier.isStatic(field.getModifiers()))
                    continue;
                try {
                    field.setAccessible(true);
                    if (field.get(screen) == button)
                        return field.getName();
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return "?";
    }

    private static String name(Player player) {
        return player.getName().getString();
    }
}
