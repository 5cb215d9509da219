// Stand-in for Minecraft's PlayerAdvancements: one player's progress; completing or losing an
// advancement is printed.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import standin.Host;

public class PlayerAdvancements {
    private final String playerName;
    private final Map<AdvancementHolder, AdvancementProgress> progress = new LinkedHashMap<>();

    public PlayerAdvancements(String playerName) {
        this.playerName = playerName;
    }

    public AdvancementProgress getOrStartProgress(AdvancementHolder advancement) {
        return progress.computeIfAbsent(advancement, a -> new AdvancementProgress(a.value()));
    }

    public boolean award(AdvancementHolder advancement, String criterion) {
        AdvancementProgress p = getOrStartProgress(advancement);
        boolean changed = p.grantProgress(criterion);
        // Finishing an advancement only prints a line here, whereas Minecraft's PlayerAdvancements
        // also grants the advancement's rewards and may announce it in chat.
        if (changed && p.isDone())
            Host.out("[" + playerName + "] advancement " + advancement.id() + " done");
        return changed;
    }

    public boolean revoke(AdvancementHolder advancement, String criterion) {
        AdvancementProgress p = getOrStartProgress(advancement);
        boolean done = p.isDone();
        boolean changed = p.revokeProgress(criterion);
        if (changed && done)
            Host.out("[" + playerName + "] advancement " + advancement.id() + " revoked");
        return changed;
    }
}
