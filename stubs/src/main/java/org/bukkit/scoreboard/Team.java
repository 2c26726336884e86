// Stand-in for the Minecraft server's Bukkit 1.8.8 API, not the real one.
package org.bukkit.scoreboard;

import java.util.HashSet;
import java.util.Set;

public class Team {
    final Set<String> entries = new HashSet<>();
    String suffix = "";

    public void addEntry(String entry) {
        entries.add(entry);
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }
}
