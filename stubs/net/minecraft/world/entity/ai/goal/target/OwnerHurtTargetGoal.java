// Stand-in for Minecraft's OwnerHurtTargetGoal: a tamed animal targets whatever its owner hurt.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;

public class OwnerHurtTargetGoal extends Goal {
    private final TamableAnimal tameAnimal;

    public OwnerHurtTargetGoal(TamableAnimal tameAnimal) {
        this.tameAnimal = tameAnimal;
    }
}
