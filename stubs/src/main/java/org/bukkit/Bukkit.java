// Stand-in for the Minecraft server's Bukkit 1.8.8 API, not the real one.
package org.bukkit;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {
    private static final World world = new World("world");
    private static final List<Player> onlinePlayers = new ArrayList<>();
    private static final PluginManager pluginManager = new PluginManager();
    private static final BukkitScheduler scheduler = new BukkitScheduler();
    private static final ScoreboardManager scoreboardManager = new ScoreboardManager();
    private static final CommandSender console = message -> CraftServer.print("Console", message);

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static BukkitScheduler getScheduler() {
        return scheduler;
    }

    public static ScoreboardManager getScoreboardManager() {
        return scoreboardManager;
    }

    public static CommandSender getConsoleSender() {
        return console;
    }

    /**
     * Returns the live, writable list that CraftServer adds joins to, whereas Bukkit's own
     * getOnlinePlayers gives a read-only collection.
     */
    public static List<Player> getOnlinePlayers() {
        return onlinePlayers;
    }

    /**
     * Only the world named world exists here.
     */
    public static World getWorld(String name) {
        return world.getName().equals(name) ? world : null;
    }

    /** The offline-mode UUID of the name, which the player of that name always has here. */
    public static OfflinePlayer getOfflinePlayer(String name) {
        UUID uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        return () -> uuid;
    }
}
