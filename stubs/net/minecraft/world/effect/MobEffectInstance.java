// Stand-in for Minecraft's MobEffectInstance: an effect with amplifier and remaining ticks.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public class MobEffectInstance {
    private final Holder<MobEffect> effect;
    private int duration;
    private int amplifier;
    private boolean ambient;
    private boolean visible;

    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true);
    }

    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.visible = visible;
    }

    public Holder<MobEffect> getEffect() {
        return effect;
    }

    public int getDuration() {
        return duration;
    }

    public int getAmplifier() {
        return amplifier;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * A stronger instance replaces this one; one of the same strength only lengthens it.
     */
    public boolean update(MobEffectInstance other) {
        // A weaker but longer instance is dropped here, while Minecraft keeps it hidden until this
        // one ends.
        if (other.amplifier > amplifier || other.amplifier == amplifier && other.duration > duration) {
            amplifier = other.amplifier;
            duration = other.duration;
            ambient = other.ambient;
            visible = other.visible;
            return true;
        }
        return false;
    }

    /**
     * Counts one tick down; false once the effect has run out.
     */
    public boolean tickDown() {
        return --duration > 0;
    }
}
