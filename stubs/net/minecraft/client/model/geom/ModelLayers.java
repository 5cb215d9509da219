// Stand-in for Minecraft's ModelLayers: the vanilla model layers the mod's renderers bake.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    public static final ModelLayerLocation SPIDER = new ModelLayerLocation(ResourceLocation.withDefaultNamespace("spider"), "main");
}
