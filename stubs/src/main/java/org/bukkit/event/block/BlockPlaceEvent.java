// Stand-in for the Minecraft server's Bukkit 1.8.8 API, not the real one.
package org.bukkit.event.block;

import org.bukkit.entity.Player;

public class BlockPlaceEvent extends BlockEvent {
    public BlockPlaceEvent(Player player) {
        super(player);
    }
}
