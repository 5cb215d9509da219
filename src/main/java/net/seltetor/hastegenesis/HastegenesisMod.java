/*
 * Sets up the mod: the constructor binds every deferred register and the attachment type register
 * to the mod event bus, then listens for payload registration there and for the end of each server
 * tick on the game bus. Payload types wait in a static map until registerNetworking hands them to
 * the registrar, and delayed tasks wait in a static list that each server tick counts down.
 */
package net.seltetor.hastegenesis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.seltetor.hastegenesis.init.HastegenesisModBlocks;
import net.seltetor.hastegenesis.init.HastegenesisModEntities;
import net.seltetor.hastegenesis.init.HastegenesisModItems;
import net.seltetor.hastegenesis.init.HastegenesisModMenus;
import net.seltetor.hastegenesis.init.HastegenesisModSounds;
import net.seltetor.hastegenesis.init.HastegenesisModTabs;
import net.seltetor.hastegenesis.network.HastegenesisModVariables;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * The mod's entry point. The constructor attaches every deferred register to the mod event bus,
 * so the registry entries exist once registration runs.
 */
@Mod("hastegenesis")
public class HastegenesisMod {
	public static final String MODID = "hastegenesis";

	public HastegenesisMod(IEventBus modEventBus) {
		HastegenesisModSounds.REGISTRY.register(modEventBus);
		HastegenesisModBlocks.REGISTRY.register(modEventBus);
		HastegenesisModItems.REGISTRY.register(modEventBus);
		HastegenesisModEntities.REGISTRY.register(modEventBus);
		HastegenesisModTabs.REGISTRY.register(modEventBus);
		HastegenesisModMenus.REGISTRY.register(modEventBus);
		HastegenesisModVariables.ATTACHMENT_TYPES.register(modEventBus);
		// registerNetworking runs when payload handlers are registered, so every addNetworkMessage
		// call must happen before that event.
		modEventBus.addListener(RegisterPayloadHandlersEvent.class, this::registerNetworking);
		NeoForge.EVENT_BUS.addListener(ServerTickEvent.Post.class, this::tick);
	}

	private record NetworkMessage<T extends CustomPacketPayload>(StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
	}

	private static boolean networkingRegistered = false;
	/**
	 * Keyed by payload type, so adding the same type twice keeps only the last codec and handler.
	 */
	private static final Map<CustomPacketPayload.Type<?>, NetworkMessage<?>> MESSAGES = new HashMap<>();

	/**
	 * Collects a payload type, registered in both directions once the payload handlers event
	 * fires; adding one after that is an error.
	 */
	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> id, StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		if (networkingRegistered)
			throw new IllegalStateException("Cannot register new network messages after networking has been registered");
		MESSAGES.put(id, new NetworkMessage<>(reader, handler));
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void registerNetworking(final RegisterPayloadHandlersEvent event) {
		final PayloadRegistrar registrar = event.registrar(MODID);
		MESSAGES.forEach((id, networkMessage) -> registrar.playBidirectional((CustomPacketPayload.Type) id, (StreamCodec) networkMessage.reader(), (IPayloadHandler) networkMessage.handler()));
		// Set only after the loop, so each earlier entry reaches the registrar and any later
		// addition throws.
		networkingRegistered = true;
	}

	private static final class Work {
		private final Runnable action;
		/**
		 * Drops by one per server tick; the action runs once this reaches zero or below.
		 */
		private int ticksLeft;

		private Work(Runnable action, int ticksLeft) {
			this.action = action;
			this.ticksLeft = ticksLeft;
		}
	}

	private static final List<Work> workQueue = new ArrayList<>();

	/**
	 * Runs the action on the server after the given number of server ticks.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new Work(action, tick));
	}

	private void tick(ServerTickEvent.Post event) {
		// Due work goes into its own list because removing from workQueue inside the for-each
		// would throw a ConcurrentModificationException. Example: a task queued with 2 drops to 1
		// after one tick and runs on the second, and one queued with 0 runs on the next tick.
		List<Work> due = new ArrayList<>();
		for (Work work : workQueue)
			if (--work.ticksLeft <= 0)
				due.add(work);
		workQueue.removeAll(due);
		// Actions run only after removal, so work an action queues is first counted down on the
		// following tick.
		due.forEach(work -> work.action.run());
	}
}
