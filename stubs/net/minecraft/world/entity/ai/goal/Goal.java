// Stand-in for Minecraft's Goal: a behaviour a mob may pick; here it only keeps its arguments.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
    /**
     * The name of the goal's class (an anonymous subclass reads as the goal it extends).
     */
    @Override
    public String toString() {
        Class<?> type = getClass();
        // Minecraft's gives getSimpleName as is, which is empty for an anonymous class.
        while (type.isAnonymousClass())
            type = type.getSuperclass();
        return type.getSimpleName();
    }
}
