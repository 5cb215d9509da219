/*
 * Renders SpiderUltimateFriendEntity with the vanilla spider model layer and the same spider
 * texture as the smaller friend, drawn at double size with a 0.3 shadow radius. It uses the plain
 * living-entity render state and keeps the last entity passed to extractRenderState.
 */
package net.seltetor.hastegenesis.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.seltetor.hastegenesis.entity.SpiderUltimateFriendEntity;
import net.minecraft.client.model.SpiderModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class SpiderUltimateFriendRenderer extends MobRenderer<SpiderUltimateFriendEntity, LivingEntityRenderState, SpiderModel> {
   private SpiderUltimateFriendEntity entity = null;

   public SpiderUltimateFriendRenderer(EntityRendererProvider.Context context) {
      // 0.3F is the shadow radius given to MobRenderer, twice the value used for the smaller
      // spider friend.
      super(context, new SpiderModel(context.bakeLayer(ModelLayers.SPIDER)), 0.3F);
   }

   @Override
   public LivingEntityRenderState createRenderState() {
      // No extra per-frame fields are needed, so the base living-entity state type is enough.
      return new LivingEntityRenderState();
   }

   @Override
   public void extractRenderState(SpiderUltimateFriendEntity entity, LivingEntityRenderState state, float partialTicks) {
      super.extractRenderState(entity, state, partialTicks);
      this.entity = entity;
   }

   @Override
   public ResourceLocation getTextureLocation(LivingEntityRenderState renderState) {
      return ResourceLocation.parse("hastegenesis:textures/entities/spidertext.png");
   }

   @Override
   protected void scale(LivingEntityRenderState renderState, PoseStack poseStack) {
      // Doubles the model on every axis, so this spider is four times the size of the half-scale
      // friend.
      poseStack.scale(2.0F, 2.0F, 2.0F);
   }
}
