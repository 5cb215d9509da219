// Stand-in for Minecraft's AgeableMob: a mob with an age, below zero while it is a baby.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public abstract class AgeableMob extends PathfinderMob {
    private static final int BABY_START_AGE = -24000;
    private int age;

    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
        super(type, level);
    }

    @Nullable
    public abstract AgeableMob getBreedOffspring(ServerLevel level, AgeableMob otherParent);

    @Override
    public void setBaby(boolean baby) {
        // Babies never grow up here, unlike Minecraft.
        age = baby ? BABY_START_AGE : 0;
    }

    @Override
    public boolean isBaby() {
        return age < 0;
    }
}
