// Stand-in for Minecraft's Attributes: the vanilla attributes, registered under their ids.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Attributes {
    public static final Holder<Attribute> ARMOR = register("armor", 0);
    public static final Holder<Attribute> ATTACK_DAMAGE = register("attack_damage", 2);
    public static final Holder<Attribute> ATTACK_KNOCKBACK = register("attack_knockback", 0);
    public static final Holder<Attribute> ATTACK_SPEED = register("attack_speed", 4);
    public static final Holder<Attribute> FOLLOW_RANGE = register("follow_range", 32);
    public static final Holder<Attribute> KNOCKBACK_RESISTANCE = register("knockback_resistance", 0);
    public static final Holder<Attribute> MAX_HEALTH = register("max_health", 20);
    public static final Holder<Attribute> MOVEMENT_SPEED = register("movement_speed", 0.7);
    public static final Holder<Attribute> STEP_HEIGHT = register("step_height", 0.6);

    /**
     * Makes plain attributes with no bounds, whereas Minecraft's are ranged attributes clamped to
     * a minimum and maximum.
     */
    private static Holder<Attribute> register(String name, double defaultValue) {
        return BuiltInRegistries.ATTRIBUTE.wrapAsHolder(BuiltInRegistries.ATTRIBUTE.register(ResourceLocation.withDefaultNamespace(name), new Attribute(defaultValue)));
    }
}
