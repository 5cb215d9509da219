// Stand-in for Minecraft's FollowOwnerGoal: a tamed animal walks after its owner.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.TamableAnimal;

public class FollowOwnerGoal extends Goal {
    private final TamableAnimal tamable;
    private final double speedModifier;
    private final float startDistance;
    private final float stopDistance;

    public FollowOwnerGoal(TamableAnimal tamable, double speedModifier, float startDistance, float stopDistance) {
        this.tamable = tamable;
        this.speedModifier = speedModifier;
        this.startDistance = startDistance;
        this.stopDistance = stopDistance;
    }

    /**
     * Lists the arguments, whereas Minecraft's goals print only the class name.
     */
    @Override
    public String toString() {
        return "FollowOwnerGoal(speed=" + speedModifier + ", startDistance=" + startDistance + ", stopDistance=" + stopDistance + ")";
    }
}
