/*
 * Bukkit event handlers for the game. Join and respawn bring players to the spawn stored by
 * /setspawn and call Methods.setLevel. A death adds to the victim's deaths and to the killer's
 * kills, level and max level. Block changes need build mode, and players take no damage inside the
 * box of Pos1 and Pos2. Every handler reads its locations from the config afresh, so a new
 * /setspawn or /pos1 counts from the next event on.
 */
package me.SydaBex.GunGame.listener;

import me.SydaBex.GunGame.commands.Build;
import me.SydaBex.GunGame.main.Main;
import me.SydaBex.GunGame.utils.Methods;
import me.SydaBex.GunGame.utils.Scoreboard;
import me.SydaBex.GunGame.utils.StatsAPI;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerRespawnEvent;

/**
 * Joins the game to the rest of the plugin: kits, stats, sidebars, build mode and the protected
 * spawn region.
 */
public class Listeners implements Listener {

	/**
	 * The location stored under key by /setspawn, /pos1 or /pos2, or null while it is not set.
	 */
	private static Location getLocation(String key) {
		FileConfiguration cfg = Main.instance.getConfig();
		if (!cfg.contains(key)) {
			return null;
		}
		// Pos1 and Pos2 store no Yaw or Pitch, so getDouble gives 0 for them. A world name that is
		// not loaded makes Bukkit.getWorld give null, and the Location then has no world.
		return new Location(Bukkit.getWorld(cfg.getString(key + ".World")), cfg.getDouble(key + ".X"), cfg.getDouble(key + ".Y"),
				cfg.getDouble(key + ".Z"), (float) cfg.getDouble(key + ".Yaw"), (float) cfg.getDouble(key + ".Pitch"));
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		Location spawn = getLocation("Spawn");
		if (spawn != null) {
			p.teleport(spawn);
		}
		Methods.setLevel(p);
		Methods.sendTablist(p);
		// Main's repeating task reads this player's sidebar from Scoreboard.scoreboard.
		new Scoreboard().sendToPlayer(p);
	}

	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		Player p = e.getEntity();
		// Null when no player caused the death, and then only the victim's deaths grow.
		Player k = p.getKiller();
		StatsAPI.addDeaths(p.getUniqueId(), 1);
		if (k != null) {
			StatsAPI.addKills(k.getUniqueId(), 1);
			k.setLevel(k.getLevel() + 1);
			Methods.setLevel(k);
			// The max level only rises: a killer at level 2 with a stored 3 keeps 3.
			if (k.getLevel() > StatsAPI.getMaxLevel(k.getUniqueId())) {
				StatsAPI.setMaxLevel(k.getUniqueId(), k.getLevel());
			}
			// Sent again because the repeating task does not refresh KD.
			Scoreboard.scoreboard.get(k.getUniqueId()).sendToPlayer(k);
		}
		Scoreboard.scoreboard.get(p.getUniqueId()).sendToPlayer(p);
	}

	@EventHandler
	public void onRespawn(PlayerRespawnEvent e) {
		Location spawn = getLocation("Spawn");
		if (spawn != null) {
			e.setRespawnLocation(spawn);
		}
		Methods.setLevel(e.getPlayer());
	}

	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		if (!Build.build.contains(e.getPlayer())) {
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onPlace(BlockPlaceEvent e) {
		if (!Build.build.contains(e.getPlayer())) {
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onDamage(EntityDamageEvent e) {
		Location pos1 = getLocation("Pos1");
		Location pos2 = getLocation("Pos2");
		// Both corners must be set and any cause of damage is cancelled. A player exactly on a
		// face of the box counts as inside, e.g. x = 10 with corners at x 0 and 10.
		if (e.getEntity() instanceof Player && pos1 != null && pos2 != null
				&& Methods.isInRegion(e.getEntity().getLocation(), pos1, pos2)) {
			e.setCancelled(true);
		}
	}
}
