// Stand-in for Minecraft's Sensing: what a mob can see (no blocks block sight in the stand-in).
package net.minecraft.world.entity.ai.sensing;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class Sensing {
    private final Mob mob;

    public Sensing(Mob mob) {
        this.mob = mob;
    }

    public boolean hasLineOfSight(Entity entity) {
        return entity.level() == mob.level();
    }
}
