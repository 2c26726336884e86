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

    /** Like the 1.8 API, refuses a suffix longer than 16 characters. */
    public void setSuffix(String suffix) {
        if (suffix.length() > 16) {
            throw new IllegalArgumentException("Suffix '" + suffix + "' is longer than the limit of 16 characters");
        }
        this.suffix = suffix;
    }
}
