package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

/** Stand-in of the 1.7-era server API, written for this plug-in's tests and console; not the real server. */
public class PlayerBedEnterEvent extends PlayerEvent implements Cancellable {
	public PlayerBedEnterEvent(Player player) {
		super(player);
	}
}
