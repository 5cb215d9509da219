package net.seltetor.hastegenesis.client.renderer;

import net.seltetor.hastegenesis.entity.TameableSpiderEntity;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_611;
import net.minecraft.class_927;

/**
 * Draws the tameable spider with the same spider model layer as the ultimate spider. It is shrunk
 * to half size and shares the cave spider texture.
 */
public class TameableSpiderRenderer extends class_927<TameableSpiderEntity, class_611<TameableSpiderEntity>> {
    public TameableSpiderRenderer(class_5617.class_5618 context) {
        // 0.15f shadow radius is half of the ultimate spider's 0.3f, matching the half-size model.
        super(context, new class_611<>(context.method_32167(class_5602.field_27658)), 0.15f);
    }

    @Override
    protected void method_4042(TameableSpiderEntity entity, class_4587 poseStack, float partialTickTime) {
        // Scaling each axis by 0.5 halves the model's width, height and depth before drawing.
        poseStack.method_22905(0.5f, 0.5f, 0.5f);
    }


    @Override
    public class_2960 method_3931(TameableSpiderEntity entity) {
        // A new identifier is built on every call from this fixed path, so every tameable spider
        // looks the same.
        return new class_2960("hastegenesis:textures/entities/cave_spider.png");
    }
}
