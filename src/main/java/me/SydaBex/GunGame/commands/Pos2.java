/*
 * Records the admin's current location as the second position in the plugin config. X, Y and Z are
 * stored as doubles and the world by its name, then the player gets a message and a level-up
 * sound.
 */
package me.SydaBex.GunGame.commands;

import me.SydaBex.GunGame.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Pos2
        implements CommandExecutor
{
    public boolean onCommand(CommandSender sender, Command cmd, String s, String[] args)
    {
        if (cmd.getName().equalsIgnoreCase("Pos2")) {
            if ((sender instanceof Player))
            {
                final Player p = (Player)sender;
                if (p.hasPermission("gg.admin"))
                {
                    // Each coordinate goes under its own key. Standing at 10.5, 64.0, -3.2 writes
                    // Pos2.X=10.5, Pos2.Y=64.0 and Pos2.Z=-3.2.
                    Main.instance.getConfig().set("Pos2.X", p.getLocation().getX());
                    Main.instance.getConfig().set("Pos2.Y", p.getLocation().getY());
                    Main.instance.getConfig().set("Pos2.Z", p.getLocation().getZ());
                    // The world is kept as its name string rather than as an object, so it can be
                    // looked up again by name.
                    Main.instance.getConfig().set("Pos2.World", p.getLocation().getWorld().getName());
                    p.sendMessage(Main.prefix + "§aYou've set the §32. §aposition.");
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
        // Returning false makes Bukkit also send the command's usage text from plugin.yml, if one
        // is set.
        return false;
    }
}
