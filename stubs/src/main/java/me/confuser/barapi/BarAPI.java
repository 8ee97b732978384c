package me.confuser.barapi;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/** Stand-in of the boss-bar plug-in BarAPI, written for this plug-in's tests and console; not the real one. */
public class BarAPI {
	/** Shows the bar to the player for the given seconds; here that is printed. */
	public static void setMessage(Player player, String message, int seconds) {
		Bukkit.getServer().out.println("[bar " + player.getName() + " " + seconds + "s] " + message);
	}
}
