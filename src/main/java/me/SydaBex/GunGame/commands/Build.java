/*
 * Toggles an admin's membership in a shared build-mode list. The handler adds the sending player
 * when they are absent and removes them when present, then tells them which way it went.
 */
package me.SydaBex.GunGame.commands;

import java.util.ArrayList;

import me.SydaBex.GunGame.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Build
        implements CommandExecutor
{
    /**
     * Public and static, so one list is shared by every instance of this class and can be read
     * from other classes.
     */
    public static ArrayList<Player> build = new ArrayList<>();

    public boolean onCommand(CommandSender sender, Command cmd, String s, String[] args)
    {
        if (cmd.getName().equalsIgnoreCase("Build")) {
            if ((sender instanceof Player))
            {
                final Player p = (Player)sender;
                // Senders without gg.admin get no reply at all; only the console gets a message,
                // and only when the sender is not a player.
                if (p.hasPermission("gg.admin")) {
                    if (build.contains(p))
                    {
                        p.sendMessage(Main.prefix + "§cYou left the build mode.");
                        build.remove(p);
                    }
                    else
                    {
                        p.sendMessage(Main.prefix + "§aYou entered the build mode.");
                        build.add(p);
                    }
                }
            }
            else
            {
                Bukkit.getConsoleSender().sendMessage(Main.prefix + "§cYou have to be a player for that.");
            }
        }
        return false;
    }
}
