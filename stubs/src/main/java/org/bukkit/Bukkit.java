package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

/** Stand-in of the 1.7-era server API, written for this plug-in's tests and console; not the real server. */
public final class Bukkit {
	/**
	 * Each new Server overwrites this, unlike the real class, which refuses a second server.
	 */
	static Server server;
	private static final ScoreboardManager scoreboardManager = new ScoreboardManager();

	private Bukkit() {
	}

	public static Server getServer() {
		return server;
	}

	public static Player[] getOnlinePlayers() {
		return server.getOnlinePlayers();
	}

	public static int broadcastMessage(String message) {
		return server.broadcastMessage(message);
	}

	public static World getWorld(String name) {
		return server.getWorld(name);
	}

	public static void setWhitelist(boolean value) {
		server.setWhitelist(value);
	}

	public static void shutdown() {
		server.shutdown();
	}

	public static BukkitScheduler getScheduler() {
		return server.getScheduler();
	}

	public static ScoreboardManager getScoreboardManager() {
		return scoreboardManager;
	}
}
