// Stand-in for Minecraft's GuiGraphics: what screens draw with; nothing is drawn, only the last
// texture blitted is kept.
package net.minecraft.client.gui;

import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    @Nullable
    private ResourceLocation lastTexture;

    public void blit(Function<ResourceLocation, RenderType> renderTypeGetter, ResourceLocation atlasLocation, int x, int y, float uOffset, float vOffset, int uWidth, int vHeight, int textureWidth, int textureHeight) {
        this.lastTexture = renderTypeGetter.apply(atlasLocation).texture();
    }

    /**
     * Returns the x where the text ends; the stand-in's text has no width, so that is x.
     */
    public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        return x;
    }

    @Nullable
    public ResourceLocation lastTexture() {
        return lastTexture;
    }
}
