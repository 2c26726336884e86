/*
 * Lets a player with the gg.admin permission store their current X, Y, Z and world name under Pos1
 * in the plugin config, one corner of the box in which Listeners cancels damage to players. The
 * config is only changed in memory, and the corner reaches config.yml on the next saveConfig, such
 * as the one /setspawn makes. Other players get Main.noperm, and a sender that is not a player
 * only makes the console show a notice.
 */
package me.SydaBex.GunGame.commands;

import me.SydaBex.GunGame.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Pos1
        implements CommandExecutor
{
    public boolean onCommand(CommandSender sender, Command cmd, String s, String[] args)
    {
        if (cmd.getName().equalsIgnoreCase("Pos1")) {
            if ((sender instanceof Player))
            {
                final Player p = (Player)sender;
                if (p.hasPermission("gg.admin"))
                {
                    Main.instance.getConfig().set("Pos1.X", p.getLocation().getX());
                    Main.instance.getConfig().set("Pos1.Y", p.getLocation().getY());
                    Main.instance.getConfig().set("Pos1.Z", p.getLocation().getZ());
                    Main.instance.getConfig().set("Pos1.World", p.getLocation().getWorld().getName());
                    p.sendMessage(Main.prefix + "§aYou've set the §31. §aposition.");
                    p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
                }
                else
                {
                    p.sendMessage(Main.noperm);
                }
            }
            else
            {
                Bukkit.getConsoleSender().sendMessage(Main.prefix + "§cDu musst dafür ein Spieler sein!");
            }
        }
        // Bukkit answers a false result by sending the command's usage text from plugin.yml, where
        // one is set.
        return false;
    }
}
