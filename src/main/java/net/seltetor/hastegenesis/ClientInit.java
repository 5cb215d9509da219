/*
 * Client-only setup, run when the client starts. It calls the static load methods in sequence: key
 * mappings, client block setup, screens, then entity renderers.
 */
package net.seltetor.hastegenesis;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.seltetor.hastegenesis.init.HastegenesisModBlocks;
import net.seltetor.hastegenesis.init.HastegenesisModEntityRenderers;
import net.seltetor.hastegenesis.init.HastegenesisModKeyMappings;
import net.seltetor.hastegenesis.init.HastegenesisModScreens;

// For clientside shit
@Environment(EnvType.CLIENT)
public class ClientInit  implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        HastegenesisModKeyMappings.load();
        HastegenesisModBlocks.clientLoad();
        HastegenesisModScreens.load();
        HastegenesisModEntityRenderers.load();
    }
}
