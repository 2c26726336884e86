/*
 * Lets an admin name the current map and its builder. The two arguments are stored under Map.Name
 * and Map.Builder, saved to disk, echoed back by reading the config again, and confirmed with an
 * anvil sound.
 */
package me.SydaBex.GunGame.commands;

import me.SydaBex.GunGame.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Setmap
        implements CommandExecutor
{
    @SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String s, String[] args)
    {
        if (cmd.getName().equalsIgnoreCase("Setmap")) {
            if ((sender instanceof Player))
            {
                final Player p = (Player)sender;
                if (p.hasPermission("gg.admin"))
                {
                    // Arguments are split on spaces, so a name with several words gives more than
                    // two arguments and lands on the usage message; only exactly two go on.
                    if (args.length != 2)
                    {
                        p.sendMessage(Main.prefix + "§67Use: /setmap <name> <builder>");
                    }
                    else if (args.length == 2)
                    {
                        // For example, "/setmap Arena Builders" stores Map.Name=Arena and
                        // Map.Builder=Builders, overwriting any earlier map.
                        Main.instance.getConfig().set("Map.Name", args[0]);
                        Main.instance.getConfig().set("Map.Builder", args[1]);
                        Main.instance.saveConfig();
                        p.sendMessage(Main.prefix + "§aYou've successfully created a new map.");
                        // The reply reads back from the config rather than from args, so the
                        // messages show what was actually stored.
                        p.sendMessage(Main.prefix + "§3Name: §7" + Main.instance.getConfig().get("Map.Name"));
                        p.sendMessage(Main.prefix + "§3Builder: §7" + Main.instance.getConfig().get("Map.Builder"));
                        p.playSound(p.getLocation(), Sound.ANVIL_USE, 1.0F, 1.0F);
                    }
                }
                else {
                    p.sendMessage(Main.noperm);
                }
            }
            else
            {
                Bukkit.getConsoleSender().sendMessage(Main.prefix + "§cYou have to be a player for that!");
            }
        }
        return false;
    }
}
