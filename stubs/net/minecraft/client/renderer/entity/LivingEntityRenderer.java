// Stand-in for Minecraft's LivingEntityRenderer: a model, a texture and a scale for a living entity.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public abstract class LivingEntityRenderer<T extends LivingEntity, S extends LivingEntityRenderState, M extends EntityModel<? super S>> extends EntityRenderer<T, S> {
    protected M model;

    protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
        this.shadowRadius = shadowRadius;
    }

    public M getModel() {
        return model;
    }

    @Override
    public void extractRenderState(T entity, S state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        // Minecraft reads isBaby from any living entity; here only mobs.
        state.isBaby = entity instanceof Mob mob && mob.isBaby();
    }

    public abstract ResourceLocation getTextureLocation(S state);

    /**
     * Scales the pose before the model is drawn; unscaled by default.
     */
    protected void scale(S state, PoseStack poseStack) {
    }
}
