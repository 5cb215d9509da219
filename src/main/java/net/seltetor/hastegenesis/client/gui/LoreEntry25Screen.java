/*
 * Draws one lore page as a 176 by 166 panel centred on the screen, filled by a single texture,
 * with the menu title in its top-left corner. Escape closes the menu; any other key, and the
 * drawing of any slots, falls through to the standard container screen.
 */
package net.seltetor.hastegenesis.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import org.lwjgl.glfw.GLFW;

import net.seltetor.hastegenesis.world.inventory.LoreEntry25Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class LoreEntry25Screen extends AbstractContainerScreen<LoreEntry25Menu> {
    public LoreEntry25Screen(LoreEntry25Menu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        // Needed before init, where the base screen centres the panel from this size: with a GUI
        // 320 units wide, leftPos = (320 - 176) / 2 = 72.
        this.imageWidth = 176;
        this.imageHeight = 166;
    }

    private static final ResourceLocation texture = ResourceLocation.parse("hastegenesis:textures/screens/lore_entry_25.png");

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
        // The region size equals the texture size here, so the complete image covers the panel
        // once, whatever its pixel size.
        guiGraphics.blit(RenderType::guiTextured, texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
        RenderSystem.disableBlend();
    }

    @Override
    public boolean keyPressed(int key, int scanCode, int modifiers) {
        if (key == GLFW.GLFW_KEY_ESCAPE) {
            this.minecraft.player.closeContainer();
            return true;
        }
        return super.keyPressed(key, scanCode, modifiers);
    }

    @Override
    protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // Draws the title alone and leaves out the default inventory label; (4, 4) is relative to
        // the panel's corner, and false means no shadow.
        guiGraphics.drawString(this.font, this.title, 4, 4, -12829636, false);
    }
}
