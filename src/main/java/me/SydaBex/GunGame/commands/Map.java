/*
 * Shows a player the map name and builder stored under Map.Name and Map.Builder in the plugin
 * config, the same keys the setmap command writes.
 */
package me.SydaBex.GunGame.commands;

import me.SydaBex.GunGame.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Map
        implements CommandExecutor
{
    public boolean onCommand(CommandSender sender, Command cmd, String s, String[] args)
    {
        if (cmd.getName().equalsIgnoreCase("map")) {
            if ((sender instanceof Player))
            {
                final Player p = (Player)sender;
                // Values are read with get and joined into the text as they are, so an unset key
                // shows whatever get returns for a missing path, which is null by default.
                p.sendMessage(Main.prefix + "§3§lMap§8: §7" + Main.instance.getConfig().get("Map.Name"));
                p.sendMessage(Main.prefix + "§3§lBuilder§8: §7" + Main.instance.getConfig().get("Map.Builder"));
            }
            else
            {
                Bukkit.getConsoleSender().sendMessage(Main.prefix + "§cDu musst dafür ein Spieler sein!");
            }
        }
        return false;
    }
}
