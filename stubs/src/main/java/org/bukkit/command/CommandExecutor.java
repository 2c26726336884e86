// Stand-in for the Minecraft server's Bukkit 1.8.8 API, not the real one.
package org.bukkit.command;

public interface CommandExecutor {
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
