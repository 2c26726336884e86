/*
 * Gives each player a separate sidebar showing kills, deaths, kill/death ratio and online count.
 * The constructor fixes the layout with placeholder entries and attaches a team to each value
 * entry. sendToPlayer fills the team suffixes from StatsAPI, shows the board and records it under
 * the player's UUID. Main's repeating task then finds the board through that map to refresh the
 * suffixes.
 */
package me.SydaBex.GunGame.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Team;

public class Scoreboard {

	/**
	 * Each instance gets its own new board, so players do not overwrite each other's values.
	 */
	public org.bukkit.scoreboard.Scoreboard sb = Bukkit.getScoreboardManager().getNewScoreboard();
	public Objective o = sb.registerNewObjective("dummy", "stats");
	public static Map<UUID, Scoreboard> scoreboard = new HashMap<UUID, Scoreboard>();
	public static Map<UUID, Objective> header = new HashMap<UUID, Objective>();
	
	public Scoreboard(){
		
		o.setDisplaySlot(DisplaySlot.SIDEBAR);
		o.setDisplayName("§3§lGunGame");
		
		
		
		
		// Lines are ordered by score, highest at the top: Deaths heading (10) and value (9), Kills
		// (7) and value (6), KD (4) and value (3), Online (1) and value (0), with the blank
		// entries as spacers.
		o.getScore("    ").setScore(11);
		o.getScore("§3§lKills").setScore(7);
		o.getScore("§a").setScore(6);
		o.getScore("   ").setScore(8);
		o.getScore("§3§lDeaths").setScore(10);
		o.getScore("§7").setScore(9);
		o.getScore("  ").setScore(5);
		o.getScore("§3§lKD").setScore(4);
		o.getScore("§e").setScore(3);
		o.getScore(" ").setScore(2);
		o.getScore("§3§lOnline").setScore(1);
		o.getScore("§6").setScore(0);
		
		
		
		
		
		
		
		// Each team holds one distinct value entry. A value is changed by setting the team's
		// suffix, so the scores and line order never move.
		Team kills = sb.registerNewTeam("kills");
		kills.addEntry("§a");
		
		Team deaths = sb.registerNewTeam("deaths");
		deaths.addEntry("§7");
		
		Team kd = sb.registerNewTeam("KD");
		kd.addEntry("§e");
	
		Team online = sb.registerNewTeam("online");
		online.addEntry("§6");
		
		

		
		
	}
	
	public void sendToPlayer(Player p){
		
		sb.getTeam("kills").setSuffix("§7" + StatsAPI.getKills(p.getUniqueId()));
		sb.getTeam("deaths").setSuffix("§7" + StatsAPI.getDeaths(p.getUniqueId()));
		
		// With zero deaths the ratio is shown as 0 instead of dividing by zero.
		if(StatsAPI.getDeaths(p.getUniqueId()) == 0){
			sb.getTeam("KD").setSuffix("§70");
		}else{
			// Rounded to two decimals to fit the 16-character suffix: 7 kills and 2 deaths show as 3.5,
			// 1 kill and 3 deaths as 0.33.
			double kd = Math.round((double) StatsAPI.getKills(p.getUniqueId()) * 100 / StatsAPI.getDeaths(p.getUniqueId())) / 100.0;
			if(StatsAPI.getDeaths(p.getUniqueId()) == 0){
				sb.getTeam("KD").setSuffix("§70");
			}else{
				sb.getTeam("KD").setSuffix("§7"+kd);
			}
				
		}
		
		
		
		
		
		sb.getTeam("online").setSuffix("§7" + Bukkit.getOnlinePlayers().size() + " §7players");
		p.setScoreboard(sb);
		// Registering here is what lets Main's task find and refresh this board.
		scoreboard.put(p.getUniqueId(), this);
	}
	
	
	
	
}
