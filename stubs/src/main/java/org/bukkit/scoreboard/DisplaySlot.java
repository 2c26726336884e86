// Stand-in for the Minecraft server's Bukkit 1.8.8 API, not the real one.
package org.bukkit.scoreboard;

public enum DisplaySlot {
    SIDEBAR
}
