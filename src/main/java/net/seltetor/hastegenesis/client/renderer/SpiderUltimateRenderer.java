/*
 * Draws the ultimate spider with a spider model built from the context's baked model layer. The
 * model is doubled in size and uses the mod's cave spider texture.
 */
package net.seltetor.hastegenesis.client.renderer;

import net.seltetor.hastegenesis.entity.SpiderUltimateEntity;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_611;
import net.minecraft.class_927;

public class SpiderUltimateRenderer extends class_927<SpiderUltimateEntity, class_611<SpiderUltimateEntity>> {
    public SpiderUltimateRenderer(class_5617.class_5618 context) {
        // 0.3f is the shadow radius handed to the base mob renderer.
        super(context, new class_611<>(context.method_32167(class_5602.field_27658)), 0.3f);
    }

    @Override
    protected void method_4042(SpiderUltimateEntity entity, class_4587 poseStack, float partialTickTime) {
        // Scaling all three axes by 2 makes the spider twice as big every frame it is drawn.
        poseStack.method_22905(2f, 2f, 2f);
    }


    @Override
    public class_2960 method_3931(SpiderUltimateEntity entity) {
        // Same texture path as the tameable spider, so both spiders share one image.
        return new class_2960("hastegenesis:textures/entities/cave_spider.png");
    }
}
