package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** Stand-in of the 1.7-era server API, written for this plug-in's tests and console; not the real server. */
public class PlayerQuitEvent extends PlayerEvent {
	private String message;

	public PlayerQuitEvent(Player player, String message) {
		super(player);
		this.message = message;
	}

	public String getQuitMessage() {
		return message;
	}

	public void setQuitMessage(String message) {
		this.message = message;
	}
}
