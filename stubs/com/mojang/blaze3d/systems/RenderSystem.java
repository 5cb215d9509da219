// Stand-in for Blaze3D's RenderSystem: the drawing state screens set; nothing is drawn, the state is only kept.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    private static final float[] shaderColor = {1.0F, 1.0F, 1.0F, 1.0F};
    private static boolean blend;
    private static boolean defaultBlendFunc = true;

    public static void setShaderColor(float red, float green, float blue, float alpha) {
        shaderColor[0] = red;
        shaderColor[1] = green;
        shaderColor[2] = blue;
        shaderColor[3] = alpha;
    }

    public static float[] getShaderColor() {
        return shaderColor;
    }

    public static void enableBlend() {
        blend = true;
    }

    public static void disableBlend() {
        blend = false;
    }

    /**
     * Only sets a flag; Minecraft's also sets the GL blend functions.
     */
    public static void defaultBlendFunc() {
        defaultBlendFunc = true;
    }
}
