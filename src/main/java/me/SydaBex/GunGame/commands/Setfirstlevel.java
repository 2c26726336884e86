/*
 * Writes a fixed default definition of level 1 into the plugin config and saves it. Each of the
 * five equipment slots gets an Item number, an EnchantID and an EnchantLevel under
 * Levels.1.<slot>. Any existing level 1 values under these keys are replaced every time it runs,
 * while other levels are left untouched.
 */
package me.SydaBex.GunGame.commands;

import me.SydaBex.GunGame.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Setfirstlevel
        implements CommandExecutor
{
    public boolean onCommand(CommandSender sender, Command cmd, String s, String[] args)
    {
        if (cmd.getName().equalsIgnoreCase("Setfirstlevel")) {
            if ((sender instanceof Player))
            {
                final Player p = (Player)sender;
                if (p.hasPermission("gg.admin"))
                {
                    // Keys follow the pattern Levels.1.<Slot>.<Field>. The slot names, including
                    // Leggins, must stay spelled exactly as they are for any code that reads them
                    // back by path.
                    Main.instance.getConfig().set("Levels.1.Sword.Item", 271);
                    Main.instance.getConfig().set("Levels.1.Sword.EnchantID", 16);
                    Main.instance.getConfig().set("Levels.1.Sword.EnchantLevel", 1);
                    // The four armor slots all receive the same Item, EnchantID and EnchantLevel
                    // values; only the sword's values differ.
                    Main.instance.getConfig().set("Levels.1.Helmet.Item", 298);
                    Main.instance.getConfig().set("Levels.1.Helmet.EnchantID", 1);
                    Main.instance.getConfig().set("Levels.1.Helmet.EnchantLevel", 1);
                    Main.instance.getConfig().set("Levels.1.Chestplate.Item", 298);
                    Main.instance.getConfig().set("Levels.1.Chestplate.EnchantID", 1);
                    Main.instance.getConfig().set("Levels.1.Chestplate.EnchantLevel", 1);
                    Main.instance.getConfig().set("Levels.1.Leggins.Item", 298);
                    Main.instance.getConfig().set("Levels.1.Leggins.EnchantID", 1);
                    Main.instance.getConfig().set("Levels.1.Leggins.EnchantLevel", 1);
                    Main.instance.getConfig().set("Levels.1.Boots.Item", 298);
                    Main.instance.getConfig().set("Levels.1.Boots.EnchantID", 1);
                    Main.instance.getConfig().set("Levels.1.Boots.EnchantLevel", 1);
                    // Saving right after the writes persists them to disk; without it the new
                    // level would live only in memory until something else saves the config.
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
                // Unlike most of these commands, the non-player reply goes to the sender itself
                // rather than to the console sender.
                sender.sendMessage(Main.prefix + "§cDu musst dafür ein Spieler sein!");
            }
        }
        return false;
    }
}
