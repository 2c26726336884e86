// Stand-in for the Minecraft server's Bukkit 1.8.8 API, not the real one.
package org.bukkit.entity;

import org.bukkit.Location;

public interface Entity {
    Location getLocation();
}
