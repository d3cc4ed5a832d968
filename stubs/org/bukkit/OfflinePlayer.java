// Stand-in for a Bukkit offline player: a name, banned or not on the stand-in server's ban list.
package org.bukkit;

public class OfflinePlayer {

	private final String name;

	public OfflinePlayer(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public boolean isBanned() {
		return Bukkit.server.banned.contains(name);
	}

	public void setBanned(boolean banned) {
		if (banned) {
			Bukkit.server.banned.add(name);
		} else {
			Bukkit.server.banned.remove(name);
		}
	}
}
