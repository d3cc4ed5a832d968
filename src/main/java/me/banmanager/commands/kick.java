/*
 * Kicks an online player with a reason and reports the kick to both players; console senders are
 * ignored, and the command needs the comandos.all permission.
 */
package me.banmanager.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class kick implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) return true;
		Player p = (Player)sender;
		if (cmd.getName().equalsIgnoreCase("kick")) {
			if (p.hasPermission("comandos.all")) {
				// Fewer than two arguments means no reason was given, so the usage text is shown.
				if (args.length <= 1) {
					p.sendMessage("§cUse: /kick <player> <motivo>");
					return true;
				}
				Player p2 = Bukkit.getPlayer(args[0]);
				if (p2 != null) {
					StringBuilder sb = new StringBuilder();
					// Index 1 skips the name; each later word is appended with a trailing space.
					for (int i = 1; i != args.length; ++i) {
						sb.append(args[i] + " ");
					}
					p2.kickPlayer("§c(!) You were kicked by " + p.getName() + "\n§c(!) §cReason: " + sb.toString());
					p.sendMessage("§c(!) You kickou player " + p2.getName() + "\n§c(!) §cReason: " + sb.toString());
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

}
