// Stand-in for the Minecraft server's Bukkit 1.8.8 API, not the real one.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

public class Scoreboard {
    private final List<Objective> objectives = new ArrayList<>();
    private final Map<String, Team> teams = new HashMap<>();

    public Objective registerNewObjective(String name, String criteria) {
        Objective objective = new Objective();
        objectives.add(objective);
        return objective;
    }

    public Team registerNewTeam(String name) {
        Team team = new Team();
        teams.put(name, team);
        return team;
    }

    public Team getTeam(String name) {
        return teams.get(name);
    }

    /** The sidebar as a client draws it: the title, then each entry with its team's suffix, highest score first, blank lines left out. */
    @Override
    public String toString() {
        StringJoiner sidebar = new StringJoiner(" | ");
        for (Objective objective : objectives) {
            if (objective.displaySlot == DisplaySlot.SIDEBAR) {
                sidebar.add(objective.displayName);
                objective.scores.entrySet().stream().sorted(Map.Entry.comparingByValue(Comparator.reverseOrder())).forEach(score -> {
                    String line = score.getKey();
                    for (Team team : teams.values()) {
                        if (team.entries.contains(score.getKey())) {
                            line += team.suffix;
                        }
                    }
                    if (!line.replaceAll("§.", "").trim().isEmpty()) {
                        sidebar.add(line);
                    }
                });
            }
        }
        return sidebar.toString();
    }
}
