// Stand-in for the Bukkit API: runs tasks by ticks as the server advances it.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

    private record Task(Runnable runnable, long first, long period) {
    }

    private final List<Task> tasks = new ArrayList<Task>();
    private long currentTick;

    public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable runnable, long delay, long period) {
        tasks.add(new Task(runnable, currentTick + delay, period));
    }

    /** Runs the tasks due at this tick, then moves to the next; tells whether any ran. */
    public boolean tick() {
        boolean ran = false;
        for (Task task : tasks) {
            if (currentTick >= task.first && (currentTick - task.first) % task.period == 0) {
                task.runnable.run();
                ran = true;
            }
        }
        currentTick++;
        return ran;
    }
}
