// Stand-in for Minecraft's EntityRenderState: what a renderer takes from an entity for one frame.
package net.minecraft.client.renderer.entity.state;

import net.minecraft.world.entity.EntityType;

public class EntityRenderState {
    public EntityType<?> entityType;
    public double x;
    public double y;
    public double z;
    public float boundingBoxWidth;
    public float boundingBoxHeight;
}
