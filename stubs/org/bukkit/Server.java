// Stand-in for the Minecraft server host: loads the plug-in named by plugin.yml and reads console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	public final Map<String, Player> online = new HashMap<>();
	public final Set<String> banned = new HashSet<>(), ops = new HashSet<>();
	private final PluginManager pluginManager = new PluginManager();
	private final ConsoleCommandSender console = new ConsoleCommandSender();
	private final Map<String, PluginCommand> commands = new HashMap<>();

	public Server() throws Exception {
		Bukkit.server = this;
		Map<String, Object> yml = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
			commands.put((String) name, new PluginCommand((String) name));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.enable(this, commands);
	}

	public Player getPlayer(String name) {
		// Only an exact, case-sensitive name matches here; Bukkit's getPlayer also accepts a
		// unique name prefix, ignoring case.
		return online.get(name);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public void broadcastMessage(String message) {
		System.out.println("[broadcast] " + message);
	}

	public void line(String line) {
		String[] words = line.trim().split(" ", 2);
		if (words[0].equals("join")) {
			join(new Player(words[1]));
		} else if (words[0].equals("op")) {
			ops.add(words[1]);
		} else if (words[0].startsWith("/")) {
			dispatch(console, line.trim().substring(1));
		} else if (words[0].endsWith(":") && words.length > 1) {
			Player p = online.get(words[0].substring(0, words[0].length() - 1));
			if (p == null) {
				System.out.println("[console] " + words[0] + " is not online");
			} else if (words[1].startsWith("/")) {
				dispatch(p, words[1].substring(1));
			} else {
				AsyncPlayerChatEvent e = new AsyncPlayerChatEvent(p);
				pluginManager.callEvent(e);
				if (!e.isCancelled()) broadcastMessage("<" + p.getName() + "> " + words[1]);
			}
		} else {
			System.out.println("[console] Unknown line: " + line);
		}
	}

	private void join(Player p) {
		PlayerLoginEvent e = new PlayerLoginEvent(p);
		pluginManager.callEvent(e);
		// Login is refused only by the banned set; a listener can change the message but not the
		// outcome.
		if (banned.contains(p.getName())) {
			System.out.println("[" + p.getName() + " login refused] " + e.getKickMessage());
		} else {
			online.put(p.getName(), p);
			System.out.println("[console] " + p.getName() + " joined the game");
		}
	}

	private void dispatch(CommandSender sender, String text) {
		String[] words = text.split(" +");
		PluginCommand cmd = commands.get(words[0]);
		if (cmd == null) {
			sender.sendMessage("Unknown command: /" + words[0]);
			return;
		}
		try {
			// The boolean result is ignored here, whereas Bukkit sends the usage text when it is
			// false.
			cmd.getExecutor().onCommand(sender, cmd, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException ex) {
			sender.sendMessage("An internal error occurred while running /" + words[0] + ": " + ex);
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			server.line(line);
		}
	}
}
