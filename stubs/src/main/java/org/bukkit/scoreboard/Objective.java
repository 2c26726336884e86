// Stand-in for the Minecraft server's Bukkit 1.8.8 API, not the real one.
package org.bukkit.scoreboard;

import java.util.HashMap;
import java.util.Map;

public class Objective {
    final Map<String, Integer> scores = new HashMap<>();
    DisplaySlot displaySlot;
    String displayName = "";

    public void setDisplaySlot(DisplaySlot slot) {
        displaySlot = slot;
    }

    public void setDisplayName(String name) {
        displayName = name;
    }

    public Score getScore(String entry) {
        return score -> scores.put(entry, score);
    }
}
