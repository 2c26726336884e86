// Stand-in for the Minecraft server's Bukkit 1.8.8 API, not the real one.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scoreboard.Scoreboard;

/**
 * Declares far fewer members than Bukkit's Player, which also extends LivingEntity, where
 * getKiller is declared.
 */
public interface Player extends Entity, CommandSender, OfflinePlayer {
    boolean hasPermission(String permission);

    boolean teleport(Location location);

    void playSound(Location location, Sound sound, float volume, float pitch);

    PlayerInventory getInventory();

    void updateInventory();

    int getLevel();

    void setLevel(int level);

    void setScoreboard(Scoreboard scoreboard);

    Player getKiller();
}
