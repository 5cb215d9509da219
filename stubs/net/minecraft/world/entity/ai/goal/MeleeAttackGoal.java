// Stand-in for Minecraft's MeleeAttackGoal: chase the target and hit it when close enough.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.AABB;

public class MeleeAttackGoal extends Goal {
    private static final double ATTACK_REACH = Math.sqrt(2.04F) - 0.6F;
    protected final PathfinderMob mob;
    private final double speedModifier;
    private final boolean followingTargetEvenIfNotSeen;
    private int ticksUntilNextAttack;

    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
    }

    /**
     * Close enough to hit: the target's box meets the attacker's box widened by its reach, the
     * attack has cooled down and the target is in sight.
     */
    protected boolean canPerformAttack(LivingEntity target) {
        AABB box = mob.getBoundingBox();
        AABB reach = new AABB(box.minX - ATTACK_REACH, box.minY, box.minZ - ATTACK_REACH, box.maxX + ATTACK_REACH, box.maxY, box.maxZ + ATTACK_REACH);
        return isTimeToAttack() && reach.intersects(target.getBoundingBox()) && mob.getSensing().hasLineOfSight(target);
    }

    protected boolean isTimeToAttack() {
        // The count never changes here, so this is always true; Minecraft's waits 20 ticks after
        // each hit.
        return ticksUntilNextAttack <= 0;
    }

    @Override
    public String toString() {
        return "MeleeAttackGoal(speed=" + speedModifier + ", followingTargetEvenIfNotSeen=" + followingTargetEvenIfNotSeen + ")";
    }
}
