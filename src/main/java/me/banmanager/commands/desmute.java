/*
 * Removes a name from the muted list that mute fills, which lets that player chat again; only
 * player senders with the desmute permission may use it.
 */
package me.banmanager.commands;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class desmute implements CommandExecutor {

	/**
	 * Holds the same list object as mute.muted, so a removal here is seen by mute's chat handler.
	 */
	public static ArrayList<String> muted = mute.muted;
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("§cOnly players have access to this type of command");
			return true;
		}
		Player p = (Player)sender;
		if(cmd.getName().equalsIgnoreCase("desmute")) {
			if(p.hasPermission("banmanager.desmute")) {
				if(args.length == 0) {
					p.sendMessage("§cUsage: /desmute <player>");
					return true;
				}
					
				// Matching is by exact, case-sensitive name, as mute stores getName(), so the
				// target need not be online.
				if(muted.contains(args[0])) {
					muted.remove(args[0]);
					
					OfflinePlayer pl = Bukkit.getOfflinePlayer(args[0]);
					p.sendMessage("§c(!) You desmutou player "+pl.getName());
					return true;
				}else {
					p.sendMessage("§c(!) The player still has not mutated.");
					return true;
				}
				
			}else {
				p.sendMessage("§cYou do not have sufficient permission");
				return true;
			}
		}
		return false;
	}
}
