// Stand-in for Minecraft's GoalSelector: a mob's goals with their priorities; nothing runs them.
package net.minecraft.world.entity.ai.goal;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class GoalSelector {
    private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();

    public void addGoal(int priority, Goal goal) {
        availableGoals.add(new WrappedGoal(priority, goal));
    }

    public Set<WrappedGoal> getAvailableGoals() {
        // Read-only here; Minecraft's returns the live set itself.
        return Collections.unmodifiableSet(availableGoals);
    }

    /**
     * The goals by priority; goals of one priority in the order they were added.
     */
    public List<WrappedGoal> inPriorityOrder() {
        return availableGoals.stream().sorted(Comparator.comparingInt(WrappedGoal::getPriority)).toList();
    }
}
