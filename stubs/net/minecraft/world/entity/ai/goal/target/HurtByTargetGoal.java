// Stand-in for Minecraft's HurtByTargetGoal: target whoever last hurt the mob.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

public class HurtByTargetGoal extends Goal {
    private final PathfinderMob mob;
    private final Class<?>[] toIgnoreDamage;

    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
        this.mob = mob;
        this.toIgnoreDamage = toIgnoreDamage;
    }

    /**
     * Adds ignored damage classes; Minecraft's prints just the class name.
     */
    @Override
    public String toString() {
        if (toIgnoreDamage.length == 0)
            return "HurtByTargetGoal";
        return "HurtByTargetGoal(toIgnoreDamage=" + Arrays.stream(toIgnoreDamage).map(Class::getSimpleName).collect(Collectors.joining(", ", "[", "]")) + ")";
    }
}
