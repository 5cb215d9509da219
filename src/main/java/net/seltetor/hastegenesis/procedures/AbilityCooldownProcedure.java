/*
 * Counts down the player's three ability cooldown timers by one step per player tick, stopping
 * each one at zero. The tick handler and the public overload both call the private execute, which
 * reads and writes the same player variables that the Find*AbilityCooldownProcedure classes turn
 * into seconds.
 */
package net.seltetor.hastegenesis.procedures;

import javax.annotation.Nullable;

import net.seltetor.hastegenesis.network.HastegenesisModVariables;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class AbilityCooldownProcedure {

    /**
     * Runs after each player tick, so a timer set to 60 reaches 0 after 60 ticks, about three
     * seconds at 20 ticks per second.
     */
    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        execute(event, event.getEntity());
    }

    /**
     * Lets other code run one countdown step without a tick event; the event argument is never
     * read in the body.
     */
    public static void execute(Entity entity) {
        execute(null, entity);
    }

    private static void execute(@Nullable Event event, Entity entity) {
        if (entity == null) {
            return;
        }
        // The > 0 guard keeps each timer from going below zero. The three timers are checked and
        // synced separately, so one tick can trigger up to three syncs.
        if ((entity.getData(HastegenesisModVariables.PLAYER_VARIABLES)).PrimaryAbilityTimer > 0) {
            {
                HastegenesisModVariables.PlayerVariables _vars = entity.getData(HastegenesisModVariables.PLAYER_VARIABLES);
                _vars.PrimaryAbilityTimer = (entity.getData(HastegenesisModVariables.PLAYER_VARIABLES)).PrimaryAbilityTimer - 1;
                _vars.syncPlayerVariables(entity);
            }
        }
        if ((entity.getData(HastegenesisModVariables.PLAYER_VARIABLES)).SecondaryAbilityTimer > 0) {
            {
                HastegenesisModVariables.PlayerVariables _vars = entity.getData(HastegenesisModVariables.PLAYER_VARIABLES);
                _vars.SecondaryAbilityTimer = (entity.getData(HastegenesisModVariables.PLAYER_VARIABLES)).SecondaryAbilityTimer - 1;
                _vars.syncPlayerVariables(entity);
            }
        }
        if ((entity.getData(HastegenesisModVariables.PLAYER_VARIABLES)).UltimateAbilityTimer > 0) {
            {
                HastegenesisModVariables.PlayerVariables _vars = entity.getData(HastegenesisModVariables.PLAYER_VARIABLES);
                _vars.UltimateAbilityTimer = (entity.getData(HastegenesisModVariables.PLAYER_VARIABLES)).UltimateAbilityTimer - 1;
                _vars.syncPlayerVariables(entity);
            }
        }
    }
}
