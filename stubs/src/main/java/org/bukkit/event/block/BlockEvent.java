// Stand-in for the Minecraft server's Bukkit 1.8.8 API, not the real one.
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

/** A block that a player breaks or places. */
public abstract class BlockEvent extends Event implements Cancellable {
    private final Player player;
    private boolean cancelled;

    protected BlockEvent(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
