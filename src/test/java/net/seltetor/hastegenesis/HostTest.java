package net.seltetor.hastegenesis;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.seltetor.hastegenesis.network.HastegenesisModVariables;
import org.junit.jupiter.api.AfterEach;
import standin.Client;
import standin.Host;
import standin.Loader;
import standin.Runner;

/**
 * Starts the mod once through the stand-in loader; each test then acts as a player would, through
 * the runner's host actions, with player names of its own.
 */
abstract class HostTest {
	static final Runner runner = new Runner();

	/**
	 * Runs the actions and returns what the host printed.
	 */
	static List<String> run(String... actions) {
		// Drains output left from earlier actions, so only lines from these actions are returned.
		Host.take();
		for (String action : actions)
			runner.run(action);
		return Host.take();
	}

	@AfterEach
	void everyoneLeaves() {
		// Copied first, because each leave removes a player from the list being walked.
		for (ServerPlayer player : new ArrayList<>(Loader.server().getPlayerList().getPlayers()))
			runner.run("leave " + player.getName().getString());
	}

	static ServerPlayer player(String name) {
		return runner.player(name);
	}

	static HastegenesisModVariables.PlayerVariables vars(String name) {
		return player(name).getData(HastegenesisModVariables.PLAYER_VARIABLES);
	}

	/**
	 * Reads the client's copy, to check that server values were synced to it.
	 */
	static HastegenesisModVariables.PlayerVariables clientVars(String name) {
		LocalPlayer clientPlayer = Client.of(player(name)).player;
		return clientPlayer.getData(HastegenesisModVariables.PLAYER_VARIABLES);
	}
}
