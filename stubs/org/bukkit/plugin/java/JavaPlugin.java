// Stand-in for the Bukkit plug-in base class: the stand-in server hands it its commands and enables it.
package org.bukkit.plugin.java;

import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {

	private Server server;
	private Map<String, PluginCommand> commands;

	public abstract void onEnable();

	public final void enable(Server server, Map<String, PluginCommand> commands) {
		this.server = server;
		this.commands = commands;
		onEnable();
	}

	public Server getServer() {
		return server;
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}
}
