/*
 * Lifts a ban by name through an offline player lookup, so the target need not be online; unlike
 * the other commands, any sender type may run it if it has the unban permission.
 */
package me.banmanager.commands;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;

public class unban implements CommandExecutor, Listener {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("unban")) {
			if(!(sender.hasPermission("banmanager.unban"))) {
				sender.sendMessage("§cYou do not have sufficient permission");
				return true;
			}else {
				if(args.length == 0) {
					sender.sendMessage("§cUsage: /unban <player>");
					return true;
				}else {
					OfflinePlayer t = Bukkit.getOfflinePlayer(args[0]);
					if(!t.isBanned()) {
						sender.sendMessage("§c(!) The player " + t.getName() + " Still not banned");
						return true;
					}
					if(t.isBanned()) {
						// Clearing the flag that ban sets means aoEntrar no longer replaces this
						// player's login message.
						t.setBanned(false);
						Bukkit.broadcastMessage("§c(!) The player "+ t.getName() +" It was unbanned successfully");
						return true;
					}
				}
			}
		}
		return false;
	}

}
