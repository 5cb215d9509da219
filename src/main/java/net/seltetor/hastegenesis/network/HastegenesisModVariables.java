/*
 * Keeps one set of per-player ability switches, ultimate flags, timers and counters as a
 * serializable player attachment, and mirrors that set from the server to the owning client. The
 * server-side handlers send the whole object to the client on login, respawn and dimension change.
 * The clone handler carries every field over to the new player entity. Sync uses a custom payload
 * whose codec writes the object's NBT form, and the client loads it into its own copy on the main
 * thread. init passes the payload type, codec and handler to HastegenesisMod.addNetworkMessage
 * during common setup.
 */
package net.seltetor.hastegenesis.network;

import java.util.function.Supplier;

import net.seltetor.hastegenesis.HastegenesisMod;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * Listens on the mod bus, which is where FMLCommonSetupEvent is posted; the player events are
 * handled by the nested class on the game bus.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class HastegenesisModVariables {
	/**
	 * Attachment types are registered under the "hastegenesis" namespace; the suppliers below
	 * resolve only after this register has run.
	 */
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "hastegenesis");
	/**
	 * serializable() makes the attachment save and load through serializeNBT and deserializeNBT.
	 * The first getData on a player without saved data builds a fresh PlayerVariables with the
	 * field defaults.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables",
			() -> AttachmentType.serializable(() -> new PlayerVariables()).build());

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Binds the sync payload's type, codec and client handler, so sync packets can be encoded
		// and decoded once setup is done.
		HastegenesisMod.addNetworkMessage(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC, PlayerVariablesSyncMessage::handleData);
	}

	/**
	 * With no bus given, this subscriber is on the game event bus, where the player events are
	 * posted.
	 */
	@EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Only a ServerPlayer exists on the logical server, so this check keeps the client
			// from sending anything.
			if (!(event.getEntity() instanceof ServerPlayer player))
				return;
			// getData creates a default set if the player has none, so a new player's client
			// receives the defaults.
			PlayerVariables variables = player.getData(PLAYER_VARIABLES);
			variables.syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!(event.getEntity() instanceof ServerPlayer player))
				return;
			PlayerVariables variables = player.getData(PLAYER_VARIABLES);
			variables.syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!(event.getEntity() instanceof ServerPlayer player))
				return;
			PlayerVariables variables = player.getData(PLAYER_VARIABLES);
			variables.syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			PlayerVariables original = event.getOriginal().getData(PLAYER_VARIABLES);
			// A new instance keeps the old and new entities from sharing one mutable object.
			PlayerVariables clone = new PlayerVariables();
			clone.AstraAbilityToggle = original.AstraAbilityToggle;
			clone.AstraUltimate = original.AstraUltimate;
			clone.AstraParticleToggle = original.AstraParticleToggle;
			clone.FireAbilityToggle = original.FireAbilityToggle;
			clone.FireParticleToggle = original.FireParticleToggle;
			clone.FireUltimate = original.FireUltimate;
			clone.FluxAbilityToggle = original.FluxAbilityToggle;
			clone.FluxUltimate = original.FluxUltimate;
			clone.FluxParticleToggle = original.FluxParticleToggle;
			clone.GojoAbilityToggle = original.GojoAbilityToggle;
			clone.GojoParticleToggle = original.GojoParticleToggle;
			clone.LifeUltimate = original.LifeUltimate;
			clone.LifeAbilityToggle = original.LifeAbilityToggle;
			clone.LifeParticleToggle = original.LifeParticleToggle;
			clone.LightningAbilityToggle = original.LightningAbilityToggle;
			clone.LightningUltimate = original.LightningUltimate;
			clone.LightningParticleToggle = original.LightningParticleToggle;
			clone.SecondaryAbility = original.SecondaryAbility;
			clone.SpeedAbilityToggle = original.SpeedAbilityToggle;
			clone.SpeedParticleToggle = original.SpeedParticleToggle;
			clone.SpeedUltimate = original.SpeedUltimate;
			clone.SpiderAbilityToggle = original.SpiderAbilityToggle;
			clone.SpiderUltimate = original.SpiderUltimate;
			clone.SpiderParticleToggle = original.SpiderParticleToggle;
			clone.StrengthAbilityToggle = original.StrengthAbilityToggle;
			clone.StrengthUltimate = original.StrengthUltimate;
			clone.StrengthParticleToggle = original.StrengthParticleToggle;
			clone.UltimateAbility = original.UltimateAbility;
			clone.WaterAbilityToggle = original.WaterAbilityToggle;
			clone.WaterUltimate = original.WaterUltimate;
			clone.WaterParticleToggle = original.WaterParticleToggle;
			clone.test = original.test;
			clone.OnFirstJoin = original.OnFirstJoin;
			clone.test1 = original.test1;
			clone.PrimaryAbilityTimer = original.PrimaryAbilityTimer;
			clone.SecondaryAbilityTimer = original.SecondaryAbilityTimer;
			clone.UltimateAbilityTimer = original.UltimateAbilityTimer;
			clone.LoreEntrys = original.LoreEntrys;
			if (!event.isWasDeath()) {
			}
			// Replaces the new entity's attachment but sends nothing; the respawn and
			// dimension-change handlers send it.
			event.getEntity().setData(PLAYER_VARIABLES, clone);
		}
	}

	/**
	 * Field initializers are the starting values for a player with no saved data. Every field is
	 * public and written directly by other code, so a change reaches the client only after
	 * syncPlayerVariables is called.
	 */
	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		/**
		 * Ability and particle toggles start true, while ultimate flags and the two plain ability
		 * flags start false.
		 */
		public boolean AstraAbilityToggle = true;
		public boolean AstraUltimate = false;
		public boolean AstraParticleToggle = true;
		public boolean FireAbilityToggle = true;
		public boolean FireParticleToggle = true;
		public boolean FireUltimate = false;
		public boolean FluxAbilityToggle = true;
		public boolean FluxUltimate = false;
		public boolean FluxParticleToggle = true;
		public boolean GojoAbilityToggle = true;
		public boolean GojoParticleToggle = true;
		public boolean LifeUltimate = false;
		public boolean LifeAbilityToggle = true;
		public boolean LifeParticleToggle = true;
		public boolean LightningAbilityToggle = true;
		public boolean LightningUltimate = false;
		public boolean LightningParticleToggle = true;
		public boolean SecondaryAbility = false;
		public boolean SpeedAbilityToggle = true;
		public boolean SpeedParticleToggle = true;
		public boolean SpeedUltimate = false;
		public boolean SpiderAbilityToggle = true;
		public boolean SpiderUltimate = false;
		public boolean SpiderParticleToggle = true;
		public boolean StrengthAbilityToggle = true;
		public boolean StrengthUltimate = false;
		public boolean StrengthParticleToggle = true;
		public boolean UltimateAbility = false;
		public boolean WaterAbilityToggle = true;
		public boolean WaterUltimate = false;
		public boolean WaterParticleToggle = true;
		/**
		 * The double fields start at 0 and are stored as doubles both on disk and in the sync
		 * packet.
		 */
		public double test = 0;
		public boolean OnFirstJoin = false;
		public double test1 = 0;
		public double PrimaryAbilityTimer = 0;
		public double SecondaryAbilityTimer = 0;
		public double UltimateAbilityTimer = 0;
		public double LoreEntrys = 0;

		@Override
		public CompoundTag serializeNBT(HolderLookup.Provider lookupProvider) {
			CompoundTag nbt = new CompoundTag();
			nbt.putBoolean("AstraAbilityToggle", AstraAbilityToggle);
			nbt.putBoolean("AstraUltimate", AstraUltimate);
			nbt.putBoolean("AstraParticleToggle", AstraParticleToggle);
			nbt.putBoolean("FireAbilityToggle", FireAbilityToggle);
			nbt.putBoolean("FireParticleToggle", FireParticleToggle);
			nbt.putBoolean("FireUltimate", FireUltimate);
			nbt.putBoolean("FluxAbilityToggle", FluxAbilityToggle);
			nbt.putBoolean("FluxUltimate", FluxUltimate);
			nbt.putBoolean("FluxParticleToggle", FluxParticleToggle);
			nbt.putBoolean("GojoAbilityToggle", GojoAbilityToggle);
			nbt.putBoolean("GojoParticleToggle", GojoParticleToggle);
			nbt.putBoolean("LifeUltimate", LifeUltimate);
			nbt.putBoolean("LifeAbilityToggle", LifeAbilityToggle);
			nbt.putBoolean("LifeParticleToggle", LifeParticleToggle);
			nbt.putBoolean("LightningAbilityToggle", LightningAbilityToggle);
			nbt.putBoolean("LightningUltimate", LightningUltimate);
			nbt.putBoolean("LightningParticleToggle", LightningParticleToggle);
			nbt.putBoolean("SecondaryAbility", SecondaryAbility);
			nbt.putBoolean("SpeedAbilityToggle", SpeedAbilityToggle);
			nbt.putBoolean("SpeedParticleToggle", SpeedParticleToggle);
			nbt.putBoolean("SpeedUltimate", SpeedUltimate);
			nbt.putBoolean("SpiderAbilityToggle", SpiderAbilityToggle);
			nbt.putBoolean("SpiderUltimate", SpiderUltimate);
			nbt.putBoolean("SpiderParticleToggle", SpiderParticleToggle);
			nbt.putBoolean("StrengthAbilityToggle", StrengthAbilityToggle);
			nbt.putBoolean("StrengthUltimate", StrengthUltimate);
			nbt.putBoolean("StrengthParticleToggle", StrengthParticleToggle);
			nbt.putBoolean("UltimateAbility", UltimateAbility);
			nbt.putBoolean("WaterAbilityToggle", WaterAbilityToggle);
			nbt.putBoolean("WaterUltimate", WaterUltimate);
			nbt.putBoolean("WaterParticleToggle", WaterParticleToggle);
			nbt.putDouble("test", test);
			nbt.putBoolean("OnFirstJoin", OnFirstJoin);
			nbt.putDouble("test1", test1);
			nbt.putDouble("PrimaryAbilityTimer", PrimaryAbilityTimer);
			nbt.putDouble("SecondaryAbilityTimer", SecondaryAbilityTimer);
			nbt.putDouble("UltimateAbilityTimer", UltimateAbilityTimer);
			nbt.putDouble("LoreEntrys", LoreEntrys);
			return nbt;
		}

		@Override
		public void deserializeNBT(HolderLookup.Provider lookupProvider, CompoundTag nbt) {
			AstraAbilityToggle = nbt.getBoolean("AstraAbilityToggle");
			AstraUltimate = nbt.getBoolean("AstraUltimate");
			AstraParticleToggle = nbt.getBoolean("AstraParticleToggle");
			FireAbilityToggle = nbt.getBoolean("FireAbilityToggle");
			FireParticleToggle = nbt.getBoolean("FireParticleToggle");
			FireUltimate = nbt.getBoolean("FireUltimate");
			FluxAbilityToggle = nbt.getBoolean("FluxAbilityToggle");
			FluxUltimate = nbt.getBoolean("FluxUltimate");
			FluxParticleToggle = nbt.getBoolean("FluxParticleToggle");
			GojoAbilityToggle = nbt.getBoolean("GojoAbilityToggle");
			GojoParticleToggle = nbt.getBoolean("GojoParticleToggle");
			LifeUltimate = nbt.getBoolean("LifeUltimate");
			LifeAbilityToggle = nbt.getBoolean("LifeAbilityToggle");
			LifeParticleToggle = nbt.getBoolean("LifeParticleToggle");
			LightningAbilityToggle = nbt.getBoolean("LightningAbilityToggle");
			LightningUltimate = nbt.getBoolean("LightningUltimate");
			LightningParticleToggle = nbt.getBoolean("LightningParticleToggle");
			SecondaryAbility = nbt.getBoolean("SecondaryAbility");
			SpeedAbilityToggle = nbt.getBoolean("SpeedAbilityToggle");
			SpeedParticleToggle = nbt.getBoolean("SpeedParticleToggle");
			SpeedUltimate = nbt.getBoolean("SpeedUltimate");
			SpiderAbilityToggle = nbt.getBoolean("SpiderAbilityToggle");
			SpiderUltimate = nbt.getBoolean("SpiderUltimate");
			SpiderParticleToggle = nbt.getBoolean("SpiderParticleToggle");
			StrengthAbilityToggle = nbt.getBoolean("StrengthAbilityToggle");
			StrengthUltimate = nbt.getBoolean("StrengthUltimate");
			StrengthParticleToggle = nbt.getBoolean("StrengthParticleToggle");
			UltimateAbility = nbt.getBoolean("UltimateAbility");
			WaterAbilityToggle = nbt.getBoolean("WaterAbilityToggle");
			WaterUltimate = nbt.getBoolean("WaterUltimate");
			WaterParticleToggle = nbt.getBoolean("WaterParticleToggle");
			test = nbt.getDouble("test");
			OnFirstJoin = nbt.getBoolean("OnFirstJoin");
			test1 = nbt.getDouble("test1");
			PrimaryAbilityTimer = nbt.getDouble("PrimaryAbilityTimer");
			SecondaryAbilityTimer = nbt.getDouble("SecondaryAbilityTimer");
			UltimateAbilityTimer = nbt.getDouble("UltimateAbilityTimer");
			LoreEntrys = nbt.getDouble("LoreEntrys");
		}

		/**
		 * Sends this whole object to the player's own client. It does nothing for any entity that
		 * is not a ServerPlayer, so calling it on the client has no effect.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				PacketDistributor.sendToPlayer(serverPlayer, new PlayerVariablesSyncMessage(this));
		}
	}

	/**
	 * Network payload that carries one PlayerVariables snapshot.
	 */
	public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
		/**
		 * Channel id for this payload; the client and server must both register the same id for
		 * the packet to be matched.
		 */
		public static final Type<PlayerVariablesSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("hastegenesis", "player_variables_sync"));
		/**
		 * The encoder writes the NBT tag from serializeNBT. The decoder fills a fresh
		 * PlayerVariables from the tag it reads, so the receiving side never shares the sender's
		 * object.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of(
				(RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> buffer.writeNbt(message.data().serializeNBT(buffer.registryAccess())),
				(RegistryFriendlyByteBuf buffer) -> {
					PlayerVariablesSyncMessage message = new PlayerVariablesSyncMessage(new PlayerVariables());
					message.data.deserializeNBT(buffer.registryAccess(), buffer.readNbt());
					return message;
				});

		@Override
		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		/**
		 * Handles only client-bound packets, so a copy sent by a client to the server is ignored
		 * and cannot change server values.
		 */
		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			if (context.flow() == PacketFlow.CLIENTBOUND && message.data != null) {
				// Work is moved to the main thread before touching the player. The values are
				// copied with a serialize and deserialize round trip into the existing attachment,
				// so that object stays in place.
				context.enqueueWork(() ->
						context.player().getData(PLAYER_VARIABLES).deserializeNBT(context.player().registryAccess(), message.data.serializeNBT(context.player().registryAccess()))
				).exceptionally(e -> {
					// Any exception during the copy disconnects the client, using the exception's
					// message as the reason.
					context.connection().disconnect(Component.literal(e.getMessage()));
					return null;
				});
			}
		}
	}
}
