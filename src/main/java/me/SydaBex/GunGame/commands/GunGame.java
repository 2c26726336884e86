/*
 * Answers /gg or /gungame from a player with an info block naming the author, the network type and
 * the plugin version read from the plugin description.
 */
package me.SydaBex.GunGame.commands;

import me.SydaBex.GunGame.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GunGame
        implements CommandExecutor
{
    public boolean onCommand(CommandSender sender, Command cmd, String s, String[] args)
    {
        // Console senders fall through silently; only players ever get output.
        if (((cmd.getName().equalsIgnoreCase("gg")) || (cmd.getName().equalsIgnoreCase("gungame"))) &&
                ((sender instanceof Player)))
        {
            Player p = (Player)sender;
            // Any argument count except exactly one shows the block, so "/gg" and "/gg a b" print
            // it but "/gg a" prints nothing.
            if (args.length != 1)
            {
                p.sendMessage(Main.prefix + "§3§lGunGame §7by §cExampleAuthor");
                p.sendMessage(Main.prefix + "§7Made for §3BungeeCord-Networks");
                p.sendMessage(Main.prefix + "§3§lVersion§8: §7v" + Main.instance.getDescription().getVersion());
                p.sendMessage(Main.prefix + " ");
            }
        }
        return false;
    }
}
