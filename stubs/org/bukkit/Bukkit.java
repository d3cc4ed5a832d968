// Stand-in for the Bukkit API's static entry point, handing on to the stand-in server.
package org.bukkit;

import org.bukkit.entity.Player;

public final class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}

	public static Player getPlayer(String name) {
		return server.getPlayer(name);
	}

	public static OfflinePlayer getOfflinePlayer(String name) {
		return new OfflinePlayer(name);
	}

	public static void broadcastMessage(String message) {
		server.broadcastMessage(message);
	}
}
