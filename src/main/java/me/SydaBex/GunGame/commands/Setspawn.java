/*
 * Lets a player with the gg.admin permission store their position, facing and world name under
 * Spawn in the config and write config.yml, so that Listeners sends players there on join and
 * respawn. Yaw and pitch are kept so that arriving players face the way the admin faced. A player
 * without the permission gets Main.noperm, and a sender that is not a player only makes the
 * console show a notice.
 */
package me.SydaBex.GunGame.commands;

import me.SydaBex.GunGame.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Setspawn
        implements CommandExecutor
{
    public boolean onCommand(CommandSender sender, Command cmd, String s, String[] args)
    {
        if (cmd.getName().equalsIgnoreCase("Setspawn")) {
            if ((sender instanceof Player))
            {
                final Player p = (Player)sender;
                if (p.hasPermission("gg.admin"))
                {
                    Main.instance.getConfig().set("Spawn.X", p.getLocation().getX());
                    Main.instance.getConfig().set("Spawn.Y", p.getLocation().getY());
                    Main.instance.getConfig().set("Spawn.Z", p.getLocation().getZ());
                    // Yaw and pitch are floats but are stored as doubles, and
                    // Listeners.getLocation casts them back.
                    Main.instance.getConfig().set("Spawn.Yaw", p.getLocation().getYaw());
                    Main.instance.getConfig().set("Spawn.Pitch", p.getLocation().getPitch());
                    Main.instance.getConfig().set("Spawn.World", p.getLocation().getWorld().getName());
                    // Saved at once so the spawn survives a restart.
                    Main.instance.saveConfig();
                    p.sendMessage(Main.prefix + "§aYou've set the spawn.");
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
        return false;
    }
}
