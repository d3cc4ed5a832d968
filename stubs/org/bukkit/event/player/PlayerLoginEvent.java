// Stand-in for the Bukkit login event: the player and the kick message shown if the login is refused.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerLoginEvent {

	private final Player player;
	private String kickMessage = "You are banned from this server";

	public PlayerLoginEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

	public String getKickMessage() {
		return kickMessage;
	}

	public void setKickMessage(String message) {
		kickMessage = message;
	}
}
