// Stand-in for the Minecraft server's API, only the members that SSTool calls; not a Minecraft server.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

/**
 * Runs tasks on the server's main thread, counted in ticks (20 a second).
 */
public class BukkitScheduler {
	private record Task(Runnable run, long start, long period) {
	}

	private final List<Task> tasks = new ArrayList<>();
	private long tick;

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		tasks.add(new Task(task, tick + delay, period));
		return tasks.size();
	}

	/** One server tick: runs each task that is due now. */
	public void tick() {
		for (Task task : tasks) {
			if (tick >= task.start && (tick - task.start) % task.period == 0) {
				task.run.run();
			}
		}
		tick++;
	}
}
