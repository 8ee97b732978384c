package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

/**
 * Stand-in of the 1.7-era server API, written for this plug-in's tests and console; not the real
 * server. Ticks pass only when {@link #tick} is called; the tasks due at a tick run in the order
 * they were scheduled, and none runs once the server has shut down.
 */
public class BukkitScheduler {
	private final Map<Integer, Task> tasks = new LinkedHashMap<Integer, Task>();
	private long now;
	private int lastId;

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		return scheduleSyncRepeatingTask(plugin, task, delay, 0);
	}

	/** A period of 0 runs the task once. */
	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		tasks.put(++lastId, new Task(task, now + Math.max(1, delay), period));
		return lastId;
	}

	public void cancelTask(int id) {
		tasks.remove(id);
	}

	public boolean isQueued(int id) {
		return tasks.containsKey(id);
	}

	public void tick(long ticks) {
		for (long end = now + ticks; now < end && Bukkit.getServer().running; ) {
			now++;
			for (Integer id : new ArrayList<Integer>(tasks.keySet())) {
				Task task = tasks.get(id);
				if (task == null || task.due != now || !Bukkit.getServer().running) {
					continue;
				}
				if (task.period > 0) {
					task.due += task.period;
				} else {
					cancelTask(id);
				}
				try {
					task.run.run();
				} catch (RuntimeException e) {
					Bukkit.getServer().out.println("error in task " + id + ": " + e);
				}
			}
		}
	}

	private static class Task {
		final Runnable run;
		long due;
		final long period;

		Task(Runnable run, long due, long period) {
			this.run = run;
			this.due = due;
			this.period = period;
		}
	}
}
