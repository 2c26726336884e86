/*
 * Stores per-player kill, death and max-level counts in a YAML file. Each value is looked up by
 * the player's UUID. Every setter writes the value into the in-memory configuration and then saves
 * the whole file at once. Getters read only memory. A key that is not there reads as 0.
 */
package me.SydaBex.GunGame.utils;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Stats.yml is loaded once when the class loads and holds <uuid>.kills, <uuid>.deaths and
 * <uuid>.maxlevel.
 */
public class StatsAPI {
	/**
	 * The path is relative to the server's working directory.
	 */
	public static File file = new File("plugins/GunGame", "Stats.yml");
	 public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	/**
	 * A player with no entry yet gets 0.
	 */
	public static Integer getKills(UUID uuid){
		return cfg.getInt(uuid + ".kills");
	}
	/**
	 * The stored count is read, increased and written back. If the save fails, the stack trace is
	 * printed and the new value stays only in memory until a later save succeeds.
	 */
	public static void addKills(UUID uuid, int amount){
		int kills = cfg.getInt(uuid + ".kills");
		kills += amount;
		cfg.set(uuid + ".kills", kills);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Subtracts amount from the stored count, with the same read, write and save steps as
	 * addKills.
	 */
	public static void removeKills(UUID uuid, int amount){
		int kills = cfg.getInt(uuid + ".kills");
		kills -= amount;
		cfg.set(uuid + ".kills", kills);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Overwrites the count whatever its earlier value, then saves.
	 */
	public static void setKills(UUID uuid, int amount){
		
		cfg.set(uuid + ".kills", amount);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	public static Integer getDeaths(UUID uuid){
		return cfg.getInt(uuid + ".deaths");
	}
	/**
	 * Works like addKills on the deaths key. Scoreboard uses this count for both the Deaths line
	 * and the KD divisor.
	 */
	public static void addDeaths(UUID uuid, int amount){
		int deaths = cfg.getInt(uuid + ".deaths");
		deaths += amount;
		cfg.set(uuid + ".deaths", deaths);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	public static void removeDeaths(UUID uuid, int amount){
		int deaths = cfg.getInt(uuid + ".deaths");
		deaths -= amount;
		cfg.set(uuid + ".deaths", deaths);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	public static void setDeaths(UUID uuid, int amount){
		
		cfg.set(uuid + ".deaths", amount);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static Integer getMaxLevel(UUID uuid){
		return cfg.getInt(uuid + ".maxlevel");
	}
	/**
	 * Overwrites the stored max level, then saves the whole file.
	 */
	public static void setMaxLevel(UUID uuid, int amount){
		
		cfg.set(uuid + ".maxlevel", amount);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
