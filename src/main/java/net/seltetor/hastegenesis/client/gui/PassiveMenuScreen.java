/*
 * Client screen for the passive menu container. It draws one fixed 176 by 166 background texture,
 * hides the default labels, and places nine buttons relative to the panel's top-left corner. A
 * click on any button sends a PassiveMenuButtonMessage to the server carrying that button's index
 * (0 to 8) and the container's x, y, z. It then calls PassiveMenuButtonMessage.handleButtonAction
 * on the client with the same player, index and coordinates. Each built button is also stored in
 * the guistate map shared with PassiveMenuMenu, and Escape closes the container through the
 * player.
 */
package net.seltetor.hastegenesis.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import org.lwjgl.glfw.GLFW;

import java.util.HashMap;

import net.seltetor.hastegenesis.network.PassiveMenuButtonMessage;
import net.seltetor.hastegenesis.world.inventory.PassiveMenuMenu;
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

public class PassiveMenuScreen extends AbstractContainerScreen<PassiveMenuMenu> {
    /**
     * Holds the same HashMap object as PassiveMenuMenu.guistate, not a copy, so entries put here
     * are visible to any code reading the menu's map. Being static, it is shared by every open
     * instance of this screen.
     */
    private final static HashMap<String, Object> guistate = PassiveMenuMenu.guistate;
    private final Level world;
    /**
     * Position copied from the menu and passed unchanged in every button message; the screen never
     * changes these values after construction.
     */
    private final int x, y, z;
    private final Player entity;
    Button button_fire;
    Button button_speed;
    Button button_water;
    Button button_strength;
    Button button_life;
    Button button_astra;
    Button button_flux;
    Button button_lightning;
    Button button_spider;

    public PassiveMenuScreen(PassiveMenuMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // The panel size must be set here, before init runs, because AbstractContainerScreen
        // centres the panel from it. On a 427-wide GUI, leftPos becomes (427 - 176) / 2 = 125, and
        // every button bound below is offset from that.
        this.imageWidth = 176;
        this.imageHeight = 166;
    }

    /**
     * Drawn whole in renderBg, with the texture sampled as if it were imageWidth by imageHeight
     * pixels.
     */
    private static final ResourceLocation texture = ResourceLocation.parse("hastegenesis:textures/screens/passive_menu.png");

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // super.render draws the background, widgets and slots first, so the tooltip drawn
        // afterwards lands on top of them.
        super.render(guiGraphics, mouseX, mouseY, partialTicks);
        renderTooltip(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
        // Resets any tint left by earlier drawing so the texture appears in its own colours.
        RenderSystem.setShaderColor(1, 1, 1, 1);
        // Blending lets transparent pixels of the texture show what is underneath. It is switched
        // off again after the blit so later draws are not blended as well.
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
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

    /**
     * Left empty so the title and inventory labels that AbstractContainerScreen would draw by
     * default are not shown.
     */
    @Override
    protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
    }

    @Override
    public void init() {
        // Must run first: it sets leftPos and topPos, which every button position below is
        // measured from.
        super.init();
        // Each click sends the message to the server and then runs the same handler locally. The
        // integer index is the only thing telling the buttons apart in both calls, so renumbering
        // one changes which action the handler receives.
        this.button_fire = Button.builder(Component.translatable("gui.hastegenesis.passive_menu.button_fire"), e -> {
            PacketDistributor.sendToServer(new PassiveMenuButtonMessage(0, x, y, z));
            PassiveMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }).bounds(this.leftPos + 5, this.topPos + 5, 46, 20).build();
        // init can run again on the same screen, for example after a window resize, and each run
        // builds new buttons. put replaces the earlier entry under the same key, so the map always
        // points at the latest button.
        guistate.put("button:button_fire", this.button_fire);
        this.addRenderableWidget(this.button_fire);
        this.button_speed = Button.builder(Component.translatable("gui.hastegenesis.passive_menu.button_speed"), e -> {
            PacketDistributor.sendToServer(new PassiveMenuButtonMessage(1, x, y, z));
            PassiveMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
        }).bounds(this.leftPos + 5, this.topPos + 27, 51, 20).build();
        guistate.put("button:button_speed", this.button_speed);
        this.addRenderableWidget(this.button_speed);
        this.button_water = Button.builder(Component.translatable("gui.hastegenesis.passive_menu.button_water"), e -> {
            PacketDistributor.sendToServer(new PassiveMenuButtonMessage(2, x, y, z));
            PassiveMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
        }).bounds(this.leftPos + 5, this.topPos + 50, 51, 20).build();
        guistate.put("button:button_water", this.button_water);
        this.addRenderableWidget(this.button_water);
        this.button_strength = Button.builder(Component.translatable("gui.hastegenesis.passive_menu.button_strength"), e -> {
            PacketDistributor.sendToServer(new PassiveMenuButtonMessage(3, x, y, z));
            PassiveMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
        }).bounds(this.leftPos + 5, this.topPos + 72, 67, 20).build();
        guistate.put("button:button_strength", this.button_strength);
        this.addRenderableWidget(this.button_strength);
        this.button_life = Button.builder(Component.translatable("gui.hastegenesis.passive_menu.button_life"), e -> {
            PacketDistributor.sendToServer(new PassiveMenuButtonMessage(4, x, y, z));
            PassiveMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
        }).bounds(this.leftPos + 5, this.topPos + 94, 46, 20).build();
        guistate.put("button:button_life", this.button_life);
        this.addRenderableWidget(this.button_life);
        this.button_astra = Button.builder(Component.translatable("gui.hastegenesis.passive_menu.button_astra"), e -> {
            PacketDistributor.sendToServer(new PassiveMenuButtonMessage(5, x, y, z));
            PassiveMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
        }).bounds(this.leftPos + 5, this.topPos + 118, 51, 20).build();
        guistate.put("button:button_astra", this.button_astra);
        this.addRenderableWidget(this.button_astra);
        // Lowest button of the left column: its top at 141 plus height 20 ends at 161, inside the
        // 166-pixel panel.
        this.button_flux = Button.builder(Component.translatable("gui.hastegenesis.passive_menu.button_flux"), e -> {
            PacketDistributor.sendToServer(new PassiveMenuButtonMessage(6, x, y, z));
            PassiveMenuButtonMessage.handleButtonAction(entity, 6, x, y, z);
        }).bounds(this.leftPos + 5, this.topPos + 141, 46, 20).build();
        guistate.put("button:button_flux", this.button_flux);
        this.addRenderableWidget(this.button_flux);
        // The last two buttons form a right column. Both end at x offset 172 (100 + 72 and 116 +
        // 56), leaving a 4-pixel margin to the 176-pixel edge.
        this.button_lightning = Button.builder(Component.translatable("gui.hastegenesis.passive_menu.button_lightning"), e -> {
            PacketDistributor.sendToServer(new PassiveMenuButtonMessage(7, x, y, z));
            PassiveMenuButtonMessage.handleButtonAction(entity, 7, x, y, z);
        }).bounds(this.leftPos + 100, this.topPos + 4, 72, 20).build();
        guistate.put("button:button_lightning", this.button_lightning);
        this.addRenderableWidget(this.button_lightning);
        this.button_spider = Button.builder(Component.translatable("gui.hastegenesis.passive_menu.button_spider"), e -> {
            PacketDistributor.sendToServer(new PassiveMenuButtonMessage(8, x, y, z));
            PassiveMenuButtonMessage.handleButtonAction(entity, 8, x, y, z);
        }).bounds(this.leftPos + 116, this.topPos + 27, 56, 20).build();
        guistate.put("button:button_spider", this.button_spider);
        this.addRenderableWidget(this.button_spider);
    }
}
