/*
 * Sets up a Bukkit plugin: when the server enables it, it publishes itself through a static field,
 * binds each command name to its executor, and registers the event listeners. It then starts a
 * repeating task that refreshes each online player's sidebar with kill and death counts from
 * StatsAPI and the online player count. The task updates only team suffixes on boards that
 * Scoreboard.sendToPlayer has already created and stored.
 */
package me.SydaBex.GunGame.main;

import me.SydaBex.GunGame.commands.Build;
import me.SydaBex.GunGame.commands.GunGame;
import me.SydaBex.GunGame.commands.Map;
import me.SydaBex.GunGame.commands.Pos1;
import me.SydaBex.GunGame.commands.Pos2;
import me.SydaBex.GunGame.commands.Setfirstlevel;
import me.SydaBex.GunGame.commands.Setmap;
import me.SydaBex.GunGame.commands.Setspawn;
import me.SydaBex.GunGame.commands.Stats;
import me.SydaBex.GunGame.listener.Listeners;
import me.SydaBex.GunGame.utils.Scoreboard;
import me.SydaBex.GunGame.utils.StatsAPI;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	public static String prefix = "§8[§3GunGame§8] §7";	
	public static String noperm = prefix + "§cYou are not allowed to do that.";
	/**
	 * Set first thing in onEnable, so code that reads it (for example the static fields in
	 * Methods) must not run before the plugin is enabled.
	 */
	public static Main instance;
	@Override
	public void onEnable() {
		instance = this;
		getCommand("Setspawn").setExecutor(new Setspawn());
		getCommand("Pos1").setExecutor(new Pos1());
		getCommand("Pos2").setExecutor(new Pos2());
		getCommand("Build").setExecutor(new Build());
		getCommand("Stats").setExecutor(new Stats());
		// "gg" and "gungame" each get their own GunGame executor, so the two aliases share no
		// instance state.
		getCommand("gg").setExecutor(new GunGame());
		getCommand("gungame").setExecutor(new GunGame());
		getCommand("setmap").setExecutor(new Setmap());
		getCommand("map").setExecutor(new Map());
		getCommand("Setfirstlevel").setExecutor(new Setfirstlevel());
		Bukkit.getPluginManager().registerEvents(new Listeners(), this);
		
		// The task first runs after 10 ticks and then every 10 ticks, which is twice a second at
		// the standard 20 ticks per second.
		Bukkit.getScheduler().scheduleSyncRepeatingTask(instance, new Runnable() {
			
			@Override
			public void run() {
				for(Player all : Bukkit.getOnlinePlayers()){
					// The board is looked up by UUID in the map that sendToPlayer fills. The KD
					// line is not refreshed here.
					Scoreboard s = Scoreboard.scoreboard.get(all.getUniqueId());
					s.sb.getTeam("deaths").setSuffix("§7" + StatsAPI.getDeaths(all.getUniqueId()));
					s.sb.getTeam("kills").setSuffix("§7" + StatsAPI.getKills(all.getUniqueId()));
					s.sb.getTeam("online").setSuffix("§7" + Bukkit.getOnlinePlayers().size() + " §7players");
				}
				
			}
		}, 10, 10);
	}
}
