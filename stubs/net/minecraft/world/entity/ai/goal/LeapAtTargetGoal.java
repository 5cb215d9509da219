// Stand-in for Minecraft's LeapAtTargetGoal: a jump at the mob's target with upward speed yd.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class LeapAtTargetGoal extends Goal {
    private final Mob mob;
    private final float yd;

    public LeapAtTargetGoal(Mob mob, float yd) {
        this.mob = mob;
        this.yd = yd;
    }

    @Override
    public String toString() {
        return "LeapAtTargetGoal(yd=" + yd + ")";
    }
}
