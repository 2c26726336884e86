/*
 * Prints kills, deaths, kill/death ratio and max level from StatsAPI. With no arguments it shows
 * the sender's stats; with one argument it shows a named player's. Lookups go by UUID, and a named
 * player must have an entry in StatsAPI.cfg. Other argument counts print nothing.
 */
package me.SydaBex.GunGame.commands;

import me.SydaBex.GunGame.main.Main;
import me.SydaBex.GunGame.utils.StatsAPI;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Stats
        implements CommandExecutor
{
    public boolean onCommand(CommandSender sender, Command cmd, String s, String[] args)
    {
        if (cmd.getName().equalsIgnoreCase("Stats")) {
            if ((sender instanceof Player))
            {
                final Player p = (Player)sender;
                if (args.length == 0)
                {
                    // A player with zero deaths takes this branch and always sees a KD of 0, which
                    // avoids dividing by zero; the inner check repeats the outer one.
                    if (StatsAPI.getDeaths(p.getUniqueId()) == 0)
                    {
                        p.sendMessage(Main.prefix + "§7Your stats");
                        p.sendMessage(Main.prefix + "§3§lKills: §7" + StatsAPI.getKills(p.getUniqueId()));
                        p.sendMessage(Main.prefix + "§3§lDeaths: §7" + StatsAPI.getDeaths(p.getUniqueId()));
                        if (StatsAPI.getDeaths(p.getUniqueId()) == 0) {
                            p.sendMessage(Main.prefix + "§3§lKD: §70");
                        }
                    }
                    else
                    {
                        // The cast to double keeps the fraction, so 7 kills and 2 deaths give 3.5,
                        // not 3. The value is printed unformatted, so 10 kills and 3 deaths show
                        // as 3.3333333333333335.
                        double kd = (double) StatsAPI.getKills(p.getUniqueId()) / StatsAPI.getDeaths(p.getUniqueId());
                        p.sendMessage(Main.prefix + "§7Your stats");
                        p.sendMessage(Main.prefix + "§3§lKills: §7" + StatsAPI.getKills(p.getUniqueId()));
                        p.sendMessage(Main.prefix + "§3§lDeaths: §7" + StatsAPI.getDeaths(p.getUniqueId()));
                        if (StatsAPI.getDeaths(p.getUniqueId()) == 0) {
                            p.sendMessage(Main.prefix + "§3§lKD: §70");
                        } else {
                            p.sendMessage(Main.prefix + "§3§lKD: §7" + kd);
                        }
                    }
                    p.sendMessage(Main.prefix + "§3§lMax-Level: §7" + StatsAPI.getMaxLevel(p.getUniqueId()));
                }
                else if (args.length == 1)
                {
                    @SuppressWarnings("deprecation")
					OfflinePlayer t = Bukkit.getOfflinePlayer(args[0]);
                    // StatsAPI.cfg is keyed by UUID string; a player absent from it is treated as
                    // never having played.
                    if (StatsAPI.cfg.contains(t.getUniqueId().toString()))
                    {
                        // This is computed before the zero check. With 0 deaths, double division
                        // yields Infinity or NaN instead of throwing, and the check below keeps
                        // that value from being shown.
                        double kd = (double) StatsAPI.getKills(t.getUniqueId()) / StatsAPI.getDeaths(t.getUniqueId());
                        p.sendMessage(Main.prefix + "§7Stats of " + args[0] + ":");
                        p.sendMessage(Main.prefix + "§3§lKills: §7" + StatsAPI.getKills(t.getUniqueId()));
                        p.sendMessage(Main.prefix + "§3§lDeaths: §7" + StatsAPI.getDeaths(t.getUniqueId()));
                        if (StatsAPI.getDeaths(t.getUniqueId()) == 0) {
                            p.sendMessage(Main.prefix + "§3§lKD: §70");
                        } else {
                            p.sendMessage(Main.prefix + "§3§lKD: §7" + kd);
                        }
                        p.sendMessage(Main.prefix + "§3§lMax-Level: §7" + StatsAPI.getMaxLevel(t.getUniqueId()));
                    }
                    else
                    {
                        p.sendMessage(Main.prefix + "§cThis player has never played GunGame before.");
                    }
                }
            }
            else
            {
                Bukkit.getConsoleSender().sendMessage(Main.prefix + "§cDu musst dafür ein Spieler sein!");
            }
        }
        return false;
    }
}
