package org.bukkit.event.block;

/** Stand-in of the 1.7-era server API, written for this plug-in's tests and console; not the real server. */
public enum Action {
	RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK
}
