package org.bukkit.event;

/**
 * Stand-in of the 1.7-era server API, written for this plug-in's tests and console; not the real
 * server. The cancelled flag serves the events that are {@link Cancellable}.
 */
public abstract class Event {
	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
