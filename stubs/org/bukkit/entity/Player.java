// Stand-in for a Bukkit player: ops hold every permission, others none; output goes to standard output.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public class Player extends OfflinePlayer implements CommandSender {

	public Player(String name) {
		super(name);
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public boolean hasPermission(String permission) {
		return getServer().ops.contains(getName());
	}

	public void sendMessage(String message) {
		System.out.println("[to " + getName() + "] " + message);
	}

	public void kickPlayer(String message) {
		getServer().online.remove(getName());
		System.out.println("[" + getName() + " kicked] " + message);
	}
}
