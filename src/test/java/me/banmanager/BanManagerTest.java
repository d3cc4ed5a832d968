/*
 * Each test feeds a script of console lines to a fresh Server, which loads the plugin through
 * plugin.yml, and checks the captured standard output for expected substrings. A line is "op
 * Name", "join Name", a console "/command", or "Name: text" as chat or a player command. The muted
 * set in mute is static and outlives a run, so it is emptied before each test.
 */
package me.banmanager;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import me.banmanager.commands.mute;

/** Types console lines into the stand-in server, which loads the plug-in from plugin.yml through Main. */
class BanManagerTest {

	static String run(String... lines) throws Exception {
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Server and Player print everything through System.out, so swapping it captures the whole
		// transcript; the finally restores it even when a line throws.
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		try {
			// A new Server starts with no players, bans or ops and rebinds Bukkit.server, so runs
			// do not share that state.
			Server server = new Server();
			for (String line : lines) {
				server.line(line);
			}
		} finally {
			System.setOut(stdout);
		}
		return out.toString(StandardCharsets.UTF_8);
	}

	static void assertShows(String out, String... parts) {
		for (String part : parts) {
			// The full transcript is the failure message, so a failing test shows everything that
			// was printed.
			assertTrue(out.contains(part), out);
		}
	}

	@BeforeEach
	void unmuteAll() {
		mute.muted.clear();
	}

	@Test
	void banKicksBroadcastsAndRefusesRejoin() throws Exception {
		// The second "join Bob" must be refused, showing the login message the plugin set.
		assertShows(run("op Alice", "join Alice", "join Bob", "Alice: /ban Bob griefing the base", "join Bob"),
				"[Bob kicked] §c(!) You have been banned for Alice\n§c(!) §cReason: griefing the base \n",
				"[broadcast] §c(!) Bob He was banned for Alice\n[broadcast] §c(!) Reason: griefing the base \n",
				"[Bob login refused] §cYou are banned permanently");
	}

	@Test
	void consoleUnbanLetsThePlayerBackIn() throws Exception {
		// A leading slash runs the command as the console, which holds every permission; the
		// second unban finds Bob not banned.
		assertShows(run("op Alice", "join Alice", "join Bob", "Alice: /ban Bob x", "/unban Bob", "join Bob", "/unban Bob"),
				"[broadcast] §c(!) The player Bob It was unbanned successfully\n[console] Bob joined the game",
				"[to console] §c(!) The player Bob Still not banned");
	}

	@Test
	void kickTakesThePlayerOffline() throws Exception {
		// Bob was removed from the online map by the kick, so his own command never reaches the
		// plugin.
		assertShows(run("op Alice", "join Alice", "join Bob", "Alice: /kick Bob afk", "Bob: /kick Alice x"),
				"[Bob kicked] §c(!) You were kicked by Alice\n§c(!) §cReason: afk \n",
				"[to Alice] §c(!) You kickou player Bob\n§c(!) §cReason: afk \n",
				"Bob: is not online");
	}

	@Test
	void guardsTurnAwayBadCommands() throws Exception {
		// Bob is not an op, the kick lacks a reason, Carl never joined, and console commands
		// follow.
		String out = run("op Alice", "join Alice", "join Bob", "Bob: /ban Alice x", "Alice: /kick Bob", "Alice: /ban Carl x", "/ban Bob x", "/mute Bob x", "/desmute Bob");
		assertShows(out, "[to Bob] §cYou do not have sufficient permission",
				"[to Alice] §cUse: /kick <player> <motivo>",
				"[to Alice] §cThis player is not online at the moment",
				"[to console] §cOnly players have access to this type of command");
		// No guard may kick anyone or throw, so the console's "/ban Bob x" must be refused as
		// well.
		assertFalse(out.contains("kicked]") || out.contains("internal"), out);
	}

	@Test
	void muteSilencesTheChat() throws Exception {
		String out = run("op Alice", "join Alice", "join Bob", "Alice: /mute Bob spam links", "Bob: muffled words");
		assertShows(out, "[to Bob] §c(!) You have been mutated by Alice \n§c(!) Reason: spam links \n",
				"[to Alice] §c(!) You mutated player Bob \n§c(!) Reason: spam links \n");
		// The mute listener cancels Bob's chat event, so his words are never broadcast.
		assertFalse(out.contains("muffled"), out);
	}

	@Test
	void desmuteLetsThePlayerChatAgain() throws Exception {
		// One expected string checks that these three lines appear back to back, in this order.
		assertShows(run("op Alice", "join Alice", "join Bob", "Alice: /mute Bob x", "Alice: /desmute Bob", "Bob: free again", "Alice: /desmute Bob"),
				"[to Alice] §c(!) You desmutou player Bob\n[broadcast] <Bob> free again\n[to Alice] §c(!) The player still has not mutated.");
	}

	@Test
	void muteOfAMutedPlayerIsRefused() throws Exception {
		assertShows(run("op Alice", "join Alice", "join Bob", "Alice: /mute Bob x", "Alice: /mute Bob y"),
				"[to Alice] §cThe player has been mutated by another staffer.");
	}
}
