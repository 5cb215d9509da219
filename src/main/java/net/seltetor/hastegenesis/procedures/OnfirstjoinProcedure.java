/*
 * Runs on each player login and chooses between a returning-player path and a first-join path by
 * checking whether the hastegenesis:firstjoin advancement is done. Returning players get a
 * greeting and have three cooldown advancements revoked. A first join awards firstjoin and sends
 * welcome messages, so every later login takes the returning path. Every command runs through the
 * server dispatcher with a permission-4 source bound to the player, so @s targets them.
 */
package net.seltetor.hastegenesis.procedures;

import javax.annotation.Nullable;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

/**
 * Subscribed on the game event bus, so the login handler runs once for every player that logs in;
 * no instance is needed.
 */
@EventBusSubscriber
public class OnfirstjoinProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Passes a null event, and the private overload never reads the event, so calling this behaves
	 * exactly like a login.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Only a ServerPlayer in a ServerLevel can count as returning. Any other entity falls into
		// the else branch, where the award is skipped but the tellraw commands still run if it has
		// a server.
		if ((entity instanceof ServerPlayer _plr && _plr.level() instanceof ServerLevel
				? _plr.getAdvancements().getOrStartProgress(_plr.server.getAdvancements().get(ResourceLocation.parse("hastegenesis:firstjoin"))).isDone()
				: false)) {
			// Each command repeats the server-side and non-null server checks, so each one is
			// skipped on its own on a client level.
			if (!entity.level().isClientSide() && entity.getServer() != null)
				entity.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, entity.position(), entity.getRotationVector(), entity.level() instanceof ServerLevel _level ? _level : null, 4,
								entity.getName().getString(), entity.getDisplayName(), entity.level().getServer(), entity),
						"tellraw @s \"Welcome back\"");
			// The "only" mode revokes just the named advancement and not its parents or children,
			// so each cooldown advancement is cleared individually.
			if (!entity.level().isClientSide() && entity.getServer() != null)
				entity.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, entity.position(), entity.getRotationVector(), entity.level() instanceof ServerLevel _level ? _level : null, 4,
								entity.getName().getString(), entity.getDisplayName(), entity.level().getServer(), entity),
						"advancement revoke @s only hastegenesis:gem_primary_abilitys_cooldown");
			if (!entity.level().isClientSide() && entity.getServer() != null)
				entity.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, entity.position(), entity.getRotationVector(), entity.level() instanceof ServerLevel _level ? _level : null, 4,
								entity.getName().getString(), entity.getDisplayName(), entity.level().getServer(), entity),
						"advancement revoke @s only hastegenesis:gem_secondary_ability_cooldown");
			if (!entity.level().isClientSide() && entity.getServer() != null)
				entity.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, entity.position(), entity.getRotationVector(), entity.level() instanceof ServerLevel _level ? _level : null, 4,
								entity.getName().getString(), entity.getDisplayName(), entity.level().getServer(), entity),
						"advancement revoke @s only hastegenesis:ultimate_cooldown");
		} else {
			// Awarding every remaining criterion completes firstjoin, which makes the check above
			// true on the next login. The method_740-style isDone guard leaves an already finished
			// advancement untouched.
			if (entity instanceof ServerPlayer _player) {
				AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("hastegenesis:firstjoin"));
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
			if (!entity.level().isClientSide() && entity.getServer() != null)
				entity.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, entity.position(), entity.getRotationVector(), entity.level() instanceof ServerLevel _level ? _level : null, 4,
								entity.getName().getString(), entity.getDisplayName(), entity.level().getServer(), entity),
						"tellraw @s \"Thanks for playing the hastegenesis mod have fun!\"");
			// Sends a blue, underlined chat line whose click event opens an external invite link.
			if (!entity.level().isClientSide() && entity.getServer() != null)
				entity.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, entity.position(), entity.getRotationVector(), entity.level() instanceof ServerLevel _level ? _level : null, 4,
								entity.getName().getString(), entity.getDisplayName(), entity.level().getServer(), entity),
						"/tellraw @s {\"text\":\"Consider joining our discord!\",\"color\":\"blue\",\"underlined\":true,\"clickEvent\":{\"action\":\"open_url\",\"value\":\"https://discord.gg/exampleinvite\"}}");
		}
	}
}
