// Stand-in for Minecraft's MobEffect: an effect kind; instant ones act once when their single
// tick runs (instant damage hurts by 6 << amplifier as magic damage).
package net.minecraft.world.effect;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

public class MobEffect {
    private final boolean instantenous;

    public MobEffect(boolean instantenous) {
        this.instantenous = instantenous;
    }

    public boolean isInstantenous() {
        return instantenous;
    }

    public void applyInstantenousEffect(ServerLevel level, LivingEntity entity, int amplifier) {
        // Saturation does nothing here, unlike Minecraft.
        if (this == MobEffects.HARM.value())
            entity.hurtServer(level, level.damageSources().magic(), (float) (6 << amplifier));
        else if (this == MobEffects.HEAL.value())
            entity.heal((float) Math.max(4 << amplifier, 0));
    }
}
