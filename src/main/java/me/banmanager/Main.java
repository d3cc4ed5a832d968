/*
 * Registers an executor for each command declared in plugin.yml, then registers the ban and mute
 * executors as event listeners too, so the same instances that run those commands also receive
 * events.
 */
package me.banmanager;

import org.bukkit.plugin.java.JavaPlugin;

import me.banmanager.commands.ban;
import me.banmanager.commands.desmute;
import me.banmanager.commands.kick;
import me.banmanager.commands.mute;
import me.banmanager.commands.unban;

public class Main extends JavaPlugin {

	@Override
	public void onEnable() {
		ban banCommand = new ban();
		// getCommand gives null for a name not declared in plugin.yml, so each name used here must
		// appear there or onEnable throws.
		getCommand("ban").setExecutor(banCommand);
		getCommand("unban").setExecutor(new unban());
		getCommand("kick").setExecutor(new kick());
		mute muteCommand = new mute();
		getCommand("mute").setExecutor(muteCommand);
		getCommand("desmute").setExecutor(new desmute());
		getServer().getPluginManager().registerEvents(banCommand, this);
		getServer().getPluginManager().registerEvents(muteCommand, this);
	}
}
