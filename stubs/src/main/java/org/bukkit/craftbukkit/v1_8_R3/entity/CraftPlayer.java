// Stand-in for the Minecraft 1.8.8 server's internals, not the real ones.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.UUID;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scoreboard.Scoreboard;

/** A player; what its client would show goes to standard output under its name. */
public class CraftPlayer implements Player {
    private final String name;
    private final UUID uuid;
    private final EntityPlayer handle;
    private final PlayerInventory inventory = new PlayerInventory();
    private Location location = Bukkit.getWorld("world").getSpawnLocation();
    private int level;
    private boolean op;
    private Scoreboard scoreboard;
    private Player killer;

    public CraftPlayer(String name) {
        this.name = name;
        uuid = Bukkit.getOfflinePlayer(name).getUniqueId();
        handle = new EntityPlayer(name);
    }

    public String getName() {
        return name;
    }

    public EntityPlayer getHandle() {
        return handle;
    }

    @Override
    public UUID getUniqueId() {
        return uuid;
    }

    @Override
    public void sendMessage(String message) {
        CraftServer.print(name, message);
    }

    /** An op has every permission; nobody else has any. */
    @Override
    public boolean hasPermission(String permission) {
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    @Override
    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    @Override
    public boolean teleport(Location location) {
        // Always succeeds and fires no event here; CraftBukkit can return false, as when a
        // teleport event is cancelled.
        this.location = location;
        sendMessage("teleported to " + location);
        return true;
    }

    @Override
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        // The location, volume and pitch are ignored, where CraftBukkit sends them to the client.
        sendMessage("sound " + sound);
    }

    @Override
    public PlayerInventory getInventory() {
        return inventory;
    }

    @Override
    public void updateInventory() {
        sendMessage("inventory " + inventory);
    }

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public void setLevel(int level) {
        this.level = level;
    }

    public Scoreboard getScoreboard() {
        return scoreboard;
    }

    @Override
    public void setScoreboard(Scoreboard scoreboard) {
        this.scoreboard = scoreboard;
    }

    @Override
    public Player getKiller() {
        return killer;
    }

    public void setKiller(Player killer) {
        this.killer = killer;
    }
}
