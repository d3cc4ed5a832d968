/*
 * Mutes an online player by storing their name in a static list, and blocks chat from any name in
 * that list. onCommand adds the name once, refusing duplicates, and tells both players the reason;
 * aoFalar cancels chat events for listed names, and desmute removes entries from the same list.
 */
package me.banmanager.commands;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class mute implements CommandExecutor, Listener {

	/**
	 * Shared with desmute, which removes entries; held only in memory as exact player names.
	 */
	public static ArrayList<String> muted = new ArrayList<>();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("§cOnly players have access to this type of command");
			return true;
		}
		Player p = (Player)sender;
		if(cmd.getName().equalsIgnoreCase("mute")) {
			if(p.hasPermission("banmanager.mute")) {
				if(args.length <= 1) {
					p.sendMessage("§cUsage: /mute <player> <reason>");
					return true;
				}
				Player p2 = Bukkit.getPlayer(args[0]);
				
				if(p2 != null) {
					// A second mute of a listed player is refused rather than added twice, so one
					// desmute removal fully clears it.
					if(!muted.contains(p2.getName())) {
						muted.add(p2.getName());
						StringBuilder sb = new StringBuilder();
						for(int i = 1; i != args.length; i++) {
							sb.append(args[i] + " ");
						}
						p2.sendMessage("§c(!) You have been mutated by " + p.getName()+ " \n§c(!) Reason: " + sb.toString());
						p.sendMessage("§c(!) You mutated player " + p2.getName() + " \n§c(!) Reason: " + sb.toString());
						return true;
					}
					p.sendMessage("§cThe player has been mutated by another staffer.");
					return true;
				}
				p.sendMessage("§cThis player is not online at the moment");
				return true;
			}
			p.sendMessage("§cYou do not have sufficient permission");
			return true;		
		}
		return false;
	}

	/**
	 * Cancels the chat of a player whose name is in the muted list.
	 */
	@EventHandler
	public void aoFalar(AsyncPlayerChatEvent e) {
		if(muted.contains(e.getPlayer().getName())) {
			e.setCancelled(true);
		}
	}
}
