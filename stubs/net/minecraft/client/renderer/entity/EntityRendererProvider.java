// Stand-in for Minecraft's EntityRendererProvider: builds a renderer from the shared context.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T, ?> create(Context context);

    class Context {
        /**
         * Bakes a model layer into its root part (the stand-in draws nothing, so the part is empty).
         */
        public ModelPart bakeLayer(ModelLayerLocation layer) {
            // Unlike Minecraft, unregistered layers still bake here.
            if (layer == null)
                throw new IllegalArgumentException("No model layer");
            return new ModelPart();
        }
    }
}
