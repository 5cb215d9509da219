/*
 * Renders SpiderFriendEntity with the vanilla spider model layer and the mod's spider texture,
 * drawn at half size with a 0.15 shadow radius. It uses the plain living-entity render state and
 * keeps the last entity passed to extractRenderState.
 */
package net.seltetor.hastegenesis.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.seltetor.hastegenesis.entity.SpiderFriendEntity;
import net.minecraft.client.model.SpiderModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class SpiderFriendRenderer extends MobRenderer<SpiderFriendEntity, LivingEntityRenderState, SpiderModel> {
   private SpiderFriendEntity entity = null;

   public SpiderFriendRenderer(EntityRendererProvider.Context context) {
      // 0.15F is the shadow radius given to MobRenderer. The model is baked from the vanilla
      // spider layer, so its shape matches an ordinary spider.
      super(context, new SpiderModel(context.bakeLayer(ModelLayers.SPIDER)), 0.15F);
   }

   @Override
   public LivingEntityRenderState createRenderState() {
      // No extra per-frame fields are needed, so the base living-entity state type is enough.
      return new LivingEntityRenderState();
   }

   @Override
   public void extractRenderState(SpiderFriendEntity entity, LivingEntityRenderState state, float partialTicks) {
      super.extractRenderState(entity, state, partialTicks);
      this.entity = entity;
   }

   @Override
   public ResourceLocation getTextureLocation(LivingEntityRenderState renderState) {
      return ResourceLocation.parse("hastegenesis:textures/entities/spidertext.png");
   }

   @Override
   protected void scale(LivingEntityRenderState renderState, PoseStack poseStack) {
      // Halves the model on every axis before it is drawn.
      poseStack.scale(0.5F, 0.5F, 0.5F);
   }
}
