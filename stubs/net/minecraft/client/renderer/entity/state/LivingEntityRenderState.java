// Stand-in for Minecraft's LivingEntityRenderState: the frame's state of a living entity.
package net.minecraft.client.renderer.entity.state;

public class LivingEntityRenderState extends EntityRenderState {
    public boolean isBaby;
}
