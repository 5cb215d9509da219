// Stand-in for Minecraft's AdvancementProgress: which criteria are done.
package net.minecraft.advancements;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AdvancementProgress {
    private final Map<String, Boolean> criteria = new LinkedHashMap<>();

    public AdvancementProgress(Advancement advancement) {
        advancement.criteria().forEach(c -> criteria.put(c, false));
    }

    /**
     * Here every criterion must be done; Minecraft's class checks the advancement's requirements,
     * where one criterion of a group can suffice.
     */
    public boolean isDone() {
        return !criteria.isEmpty() && !criteria.containsValue(false);
    }

    public boolean isCriterionDone(String criterion) {
        return criteria.getOrDefault(criterion, false);
    }

    public boolean grantProgress(String criterion) {
        return criteria.containsKey(criterion) && criteria.put(criterion, true) == Boolean.FALSE;
    }

    public boolean revokeProgress(String criterion) {
        return criteria.containsKey(criterion) && criteria.put(criterion, false) == Boolean.TRUE;
    }

    public Iterable<String> getRemainingCriteria() {
        return criteria.entrySet().stream().filter(e -> !e.getValue()).map(Map.Entry::getKey).toList();
    }

    public List<String> getCompletedCriteria() {
        return criteria.entrySet().stream().filter(Map.Entry::getValue).map(Map.Entry::getKey).toList();
    }
}
