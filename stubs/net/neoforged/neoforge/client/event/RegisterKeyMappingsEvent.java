// Stand-in for NeoForge's RegisterKeyMappingsEvent: adds the mod's key mappings to the client's
// list of keys, which the host presses.
package net.neoforged.neoforge.client.event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.neoforged.bus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
    private static final List<KeyMapping> KEY_MAPPINGS = new ArrayList<>();

    /**
     * A key registered twice is kept once here, while NeoForge adds it to the options again.
     */
    public void register(KeyMapping key) {
        if (!KEY_MAPPINGS.contains(key))
            KEY_MAPPINGS.add(key);
    }

    /**
     * Every registered key mapping, in registration order.
     */
    public static List<KeyMapping> getMappings() {
        return Collections.unmodifiableList(KEY_MAPPINGS);
    }
}
