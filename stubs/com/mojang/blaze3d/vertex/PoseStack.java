// Stand-in for Blaze3D's PoseStack: a renderer's transform; the stand-in keeps only the scale.
package com.mojang.blaze3d.vertex;

public class PoseStack {
    private float scaleX = 1.0F;
    private float scaleY = 1.0F;
    private float scaleZ = 1.0F;

    public void scale(float x, float y, float z) {
        scaleX *= x;
        scaleY *= y;
        scaleZ *= z;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public float getScaleZ() {
        return scaleZ;
    }
}
