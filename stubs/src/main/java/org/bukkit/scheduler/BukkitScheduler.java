// Stand-in for the Minecraft server's Bukkit 1.8.8 API, not the real one.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
    private final List<Runnable> tasks = new ArrayList<>();
    private final List<long[]> nextRunAndPeriod = new ArrayList<>();
    private long currentTick;

    /**
     * The plugin is ignored; Bukkit throws for a null or disabled plugin.
     */
    public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
        tasks.add(task);
        nextRunAndPeriod.add(new long[] {currentTick + delay, period});
        return tasks.size();
    }

    /** One server tick: runs each task that is due. */
    public void tick() {
        currentTick++;
        for (int i = 0; i < tasks.size(); i++) {
            long[] times = nextRunAndPeriod.get(i);
            if (times[0] <= currentTick) {
                times[0] += times[1];
                try {
                    tasks.get(i).run();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
