package me.SydaBex.GunGame.commands;

import me.SydaBex.GunGame.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Setfirstlevel
        implements CommandExecutor
{
    /**
     * Writes a fixed example first level. Any existing Levels.1 values are replaced without a
     * check.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String s, String[] args)
    {
        if (cmd.getName().equalsIgnoreCase("Setfirstlevel")) {
            if ((sender instanceof Player))
            {
                final Player p = (Player)sender;
                if (p.hasPermission("gg.admin"))
                {
                    // Items and enchantments are stored as numeric IDs. All four armour slots get
                    // the same item and enchantment values.
                    Main.instance.getConfig().set("Levels.1.Sword.Item", Integer.valueOf(271));
                    Main.instance.getConfig().set("Levels.1.Sword.EnchantID", Integer.valueOf(16));
                    Main.instance.getConfig().set("Levels.1.Sword.EnchantLevel", Integer.valueOf(1));
                    Main.instance.getConfig().set("Levels.1.Helmet.Item", Integer.valueOf(298));
                    Main.instance.getConfig().set("Levels.1.Helmet.EnchantID", Integer.valueOf(1));
                    Main.instance.getConfig().set("Levels.1.Helmet.EnchantLevel", Integer.valueOf(1));
                    Main.instance.getConfig().set("Levels.1.Chestplate.Item", Integer.valueOf(298));
                    Main.instance.getConfig().set("Levels.1.Chestplate.EnchantID", Integer.valueOf(1));
                    Main.instance.getConfig().set("Levels.1.Chestplate.EnchantLevel", Integer.valueOf(1));
                    // The key is spelled "Leggins". Code reading the level must use the same
                    // spelling or it will not find this entry.
                    Main.instance.getConfig().set("Levels.1.Leggins.Item", Integer.valueOf(298));
                    Main.instance.getConfig().set("Levels.1.Leggins.EnchantID", Integer.valueOf(1));
                    Main.instance.getConfig().set("Levels.1.Leggins.EnchantLevel", Integer.valueOf(1));
                    Main.instance.getConfig().set("Levels.1.Boots.Item", Integer.valueOf(298));
                    Main.instance.getConfig().set("Levels.1.Boots.EnchantID", Integer.valueOf(1));
                    Main.instance.getConfig().set("Levels.1.Boots.EnchantLevel", Integer.valueOf(1));
                    // Saved at once so the example level survives a reload or restart.
                    Main.instance.saveConfig();
                    p.sendMessage(Main.prefix + "§aYou've successfully setup the §e1. Level§a.");
                    p.sendMessage(Main.prefix + "§4Note: §cThis command ALWAYS overwrites the first level.");
                    p.sendMessage(Main.prefix + "§cAlso should it only be used to setup the example level in config, if it does not exist.");
                }
                else
                {
                    p.sendMessage(Main.noperm);
                }
            }
            else
            {
                // Unlike the other commands, the not-a-player reply goes to the sender itself.
                sender.sendMessage(Main.prefix + "§cDu musst dafür ein Spieler sein!");
            }
        }
        return false;
    }
}
