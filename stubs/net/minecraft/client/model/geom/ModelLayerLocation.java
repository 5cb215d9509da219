// Stand-in for Minecraft's ModelLayerLocation: a model id and the layer of it, e.g. minecraft:spider#main.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public record ModelLayerLocation(ResourceLocation model, String layer) {
    @Override
    public String toString() {
        return model + "#" + layer;
    }
}
