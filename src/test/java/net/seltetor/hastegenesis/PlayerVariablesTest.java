/*
 * Checks the mod's per-player variables: their defaults on login, how they carry over on leaving,
 * death, respawn and dimension change, the cooldown timers counting down each tick, and the sync
 * message. Server values come from vars and the client copy from clientVars. Two copies count as
 * equal when their serialized NBT strings match.
 */
package net.seltetor.hastegenesis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.buffer.Unpooled;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.seltetor.hastegenesis.network.HastegenesisModVariables;
import net.seltetor.hastegenesis.procedures.FirePassiveProcedure;
import net.seltetor.hastegenesis.procedures.LoreBookusedProcedure;
import org.junit.jupiter.api.Test;
import standin.Client;

class PlayerVariablesTest extends HostTest {
	@Test
	void loginSyncsTheDefaultsToTheClient() {
		run("join Vera");
		assertTrue(vars("Vera").FireAbilityToggle);
		assertEquals(vars("Vera").serializeNBT(RegistryAccess.EMPTY).toString(), clientVars("Vera").serializeNBT(RegistryAccess.EMPTY).toString());
	}

	@Test
	void valuesSurviveLeavingDeathAndDimensionChangesAndReachTheClient() {
		run("join Wes");
		// Per the assertions that follow, the fire passive procedure turns FireAbilityToggle off
		// and the lore book procedure raises LoreEntrys to 1.
		FirePassiveProcedure.execute(player("Wes"));
		LoreBookusedProcedure.execute(player("Wes"));
		run("leave Wes", "join Wes");
		assertFalse(vars("Wes").FireAbilityToggle);
		assertFalse(clientVars("Wes").FireAbilityToggle);
		assertEquals(1, vars("Wes").LoreEntrys);
		ServerPlayer before = player("Wes");
		run("die Wes", "respawn Wes");
		// Respawn creates a new player object, so the values below must have been carried over to
		// it.
		assertNotSame(before, player("Wes"));
		assertFalse(vars("Wes").FireAbilityToggle);
		assertFalse(clientVars("Wes").FireAbilityToggle);
		assertEquals(1, clientVars("Wes").LoreEntrys);
		run("dimension Wes minecraft:the_nether");
		assertFalse(clientVars("Wes").FireAbilityToggle);
		assertEquals(1, clientVars("Wes").LoreEntrys);
	}

	@Test
	void cooldownTimersCountDownToZeroEachTick() {
		run("join Xia");
		vars("Xia").PrimaryAbilityTimer = 3;
		vars("Xia").UltimateAbilityTimer = 1;
		// After two ticks the primary timer goes from 3 to 1, and the ultimate timer goes from 1
		// to 0 and stays there instead of going negative.
		run("tick 2");
		assertEquals(1, vars("Xia").PrimaryAbilityTimer);
		assertEquals(0, vars("Xia").UltimateAbilityTimer);
		// Three more ticks take the primary timer from 1 to 0; the extra ticks must not push it
		// below zero.
		run("tick 3");
		assertEquals(0, vars("Xia").PrimaryAbilityTimer);
		assertEquals(0, clientVars("Xia").PrimaryAbilityTimer);
	}

	@Test
	void aSyncArrivingAtTheServerIsIgnored() {
		run("join Yan");
		HastegenesisModVariables.PlayerVariables sent = new HastegenesisModVariables.PlayerVariables();
		sent.FireAbilityToggle = false;
		// Sends the message from the player's client to the server; the server value must stay
		// true, so the server does not apply it.
		Client.run(player("Yan"), () -> net.neoforged.neoforge.network.PacketDistributor.sendToServer(new HastegenesisModVariables.PlayerVariablesSyncMessage(sent)));
		assertTrue(vars("Yan").FireAbilityToggle);
	}

	@Test
	void theSyncCodecCarriesEveryValue() {
		HastegenesisModVariables.PlayerVariables data = new HastegenesisModVariables.PlayerVariables();
		data.WaterParticleToggle = false;
		data.SecondaryAbilityTimer = 2.5;
		// Encodes and then decodes through an in-memory buffer, so no connection is needed for the
		// round trip.
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), RegistryAccess.EMPTY);
		HastegenesisModVariables.PlayerVariablesSyncMessage.STREAM_CODEC.encode(buffer, new HastegenesisModVariables.PlayerVariablesSyncMessage(data));
		HastegenesisModVariables.PlayerVariables read = HastegenesisModVariables.PlayerVariablesSyncMessage.STREAM_CODEC.decode(buffer).data();
		// Compares the whole serialized state, so a field the codec skipped would show up as a
		// default in the decoded copy.
		assertEquals(data.serializeNBT(RegistryAccess.EMPTY).toString(), read.serializeNBT(RegistryAccess.EMPTY).toString());
	}
}
