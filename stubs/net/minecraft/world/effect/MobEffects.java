// Stand-in for Minecraft's MobEffects: the vanilla effects, registered under their ids.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * Registers sixteen effects, a small part of the vanilla list, each as a bare MobEffect with only
 * an instant flag, so none of them has the colors, attribute modifiers or per-tick behavior of the
 * game's effects.
 */
public class MobEffects {
    public static final Holder<MobEffect> MOVEMENT_SPEED = register("speed", false);
    public static final Holder<MobEffect> DIG_SPEED = register("haste", false);
    public static final Holder<MobEffect> DAMAGE_BOOST = register("strength", false);
    public static final Holder<MobEffect> HEAL = register("instant_health", true);
    public static final Holder<MobEffect> HARM = register("instant_damage", true);
    public static final Holder<MobEffect> JUMP = register("jump_boost", false);
    public static final Holder<MobEffect> REGENERATION = register("regeneration", false);
    public static final Holder<MobEffect> DAMAGE_RESISTANCE = register("resistance", false);
    public static final Holder<MobEffect> FIRE_RESISTANCE = register("fire_resistance", false);
    public static final Holder<MobEffect> POISON = register("poison", false);
    public static final Holder<MobEffect> HEALTH_BOOST = register("health_boost", false);
    public static final Holder<MobEffect> ABSORPTION = register("absorption", false);
    public static final Holder<MobEffect> SATURATION = register("saturation", true);
    public static final Holder<MobEffect> LEVITATION = register("levitation", false);
    public static final Holder<MobEffect> CONDUIT_POWER = register("conduit_power", false);
    public static final Holder<MobEffect> DOLPHINS_GRACE = register("dolphins_grace", false);

    private static Holder<MobEffect> register(String name, boolean instant) {
        return BuiltInRegistries.MOB_EFFECT.wrapAsHolder(BuiltInRegistries.MOB_EFFECT.register(ResourceLocation.withDefaultNamespace(name), new MobEffect(instant)));
    }

    /**
     * The holder of a registered effect, by its id.
     */
    public static Holder<MobEffect> byId(ResourceLocation id) {
        MobEffect effect = BuiltInRegistries.MOB_EFFECT.getValue(id);
        return effect == null ? null : BuiltInRegistries.MOB_EFFECT.wrapAsHolder(effect);
    }
}
