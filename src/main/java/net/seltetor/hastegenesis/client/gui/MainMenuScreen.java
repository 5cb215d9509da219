/*
 * Shows a 176 by 166 panel holding two buttons. The constructor copies the block position and the
 * player from the container. init then builds the buttons after the base screen has placed the
 * panel, so their bounds follow leftPos and topPos. Pressing a button sends a MenuButtonMessage
 * with that button's index and the copied position, and each button is also stored in the menu's
 * shared guistate map under a "button:" key.
 */
package net.seltetor.hastegenesis.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import org.lwjgl.glfw.GLFW;

import java.util.HashMap;

import net.seltetor.hastegenesis.network.MenuButtonMessage;
import net.seltetor.hastegenesis.world.inventory.MainMenuMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class MainMenuScreen extends AbstractContainerScreen<MainMenuMenu> {
    /**
     * Static and shared with MainMenuMenu, so every screen instance writes into the same map, and
     * each init replaces the entries stored by an earlier one.
     */
    private final static HashMap<String, Object> guistate = MainMenuMenu.guistate;
    private final Level world;
    private final int x, y, z;
    private final Player entity;
    Button button_passive;
    Button button_particles;

    public MainMenuScreen(MainMenuMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // Set before init so the base screen can centre the panel from these values.
        this.imageWidth = 176;
        this.imageHeight = 166;
    }

    private static final ResourceLocation texture = ResourceLocation.parse("hastegenesis:textures/screens/main_menu.png");

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        super.render(guiGraphics, mouseX, mouseY, partialTicks);
        renderTooltip(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // Because the panel size is given as the texture size, the texture is stretched once over
        // the whole panel.
        guiGraphics.blit(RenderType::guiTextured, texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
        RenderSystem.disableBlend();
    }

    @Override
    public boolean keyPressed(int key, int scanCode, int modifiers) {
        // Closing through the player's container also closes the server-side menu, and returning
        // true keeps the default handler from acting on the same key.
        if (key == GLFW.GLFW_KEY_ESCAPE) {
            this.minecraft.player.closeContainer();
            return true;
        }
        return super.keyPressed(key, scanCode, modifiers);
    }

    @Override
    protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
    }

    @Override
    public void init() {
        // super.init must run first because it sets leftPos and topPos, which the button bounds
        // below depend on. init runs again when the window is resized, rebuilding both buttons at
        // their new positions.
        super.init();
        this.button_passive = Button.builder(Component.translatable("gui.hastegenesis.main_menu.button_passive"), e -> {
            // Each button sends its index to the server, which opens the chosen menu; the same
            // handler also runs locally, where it does nothing, because only a server player can
            // open a menu. The index passed to both calls must stay the same.
            PacketDistributor.sendToServer(new MenuButtonMessage(0, x, y, z));
            MenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }).bounds(this.leftPos + 5, this.topPos + 5, 61, 20).build();
        guistate.put("button:button_passive", this.button_passive);
        this.addRenderableWidget(this.button_passive);
        // Placed at the same left edge, 22 units lower: 5 plus the first button's height of 20
        // plus a gap of 2 gives 27.
        this.button_particles = Button.builder(Component.translatable("gui.hastegenesis.main_menu.button_particles"), e -> {
            PacketDistributor.sendToServer(new MenuButtonMessage(1, x, y, z));
            MenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
        }).bounds(this.leftPos + 5, this.topPos + 27, 72, 20).build();
        guistate.put("button:button_particles", this.button_particles);
        this.addRenderableWidget(this.button_particles);
    }
}
