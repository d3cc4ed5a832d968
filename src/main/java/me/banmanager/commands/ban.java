/*
 * Bans an online player by command and changes the message banned players see at login. onCommand
 * requires a player sender with the ban permission, resolves the first argument to an online
 * player, sets their banned flag, kicks them and broadcasts the reason; aoEntrar checks that same
 * flag on each login attempt.
 */
package me.banmanager.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class ban implements CommandExecutor, Listener {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("ban")) {
			// Non-players are turned away here because the sender is cast to Player just below.
			if(!(sender instanceof Player)) {
				sender.sendMessage("§cOnly players have access to this type of command");
				return true;
			}
			Player p = (Player) sender;
			if(p.hasPermission("banmanager.ban")) {
				if(args.length == 0) {
					p.sendMessage("§cUsage: /ban <player> <reason>");
				}else if(args.length == 1) {
					// A lone name gets the usage text even when the target is online, because a
					// reason is required.
					Player targetPlayer = p.getServer().getPlayer(args[0]);
					if(targetPlayer == null) {
						p.sendMessage("§cThis player is not online at the moment");
					}else {
						p.sendMessage("§cUsage: /ban <player> <reason>");
					}
				}else if(args.length > 1){
					Player targetPlayer = p.getServer().getPlayer(args[0]);
					if(targetPlayer != null) {
						// The reason joins every argument after the name with a trailing space, so
						// "/ban Steve spam bots" gives "spam bots ".
						String message = "";
						for(int i = 1; i<args.length; i++) { 
							message += args[i] + " ";
						}
						// The flag is set before the kick so that the player's next login is
						// caught by aoEntrar.
						targetPlayer.setBanned(true);
						targetPlayer.kickPlayer("§c(!) You have been banned for "+p.getName()+"\n§c(!) §cReason: "+message);
						Bukkit.broadcastMessage("");
						Bukkit.broadcastMessage("§c(!) "+ targetPlayer.getName() +" He was banned for "+ p.getName());
						Bukkit.broadcastMessage("§c(!) Reason: "+ message);
						Bukkit.broadcastMessage("");
						return true;
					}else {
						p.sendMessage("§cThis player is not online at the moment");
					}
				}
			}else {
				p.sendMessage("§cYou do not have sufficient permission");
			}
		}
		return false;
	}
	@EventHandler
	public void aoEntrar(PlayerLoginEvent e) {
		Player p = e.getPlayer();
		if(p.isBanned()) {
			e.setKickMessage("§cYou are banned permanently");
		}
	}
}
