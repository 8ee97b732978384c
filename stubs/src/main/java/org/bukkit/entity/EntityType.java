package org.bukkit.entity;

/** Stand-in of the 1.7-era server API, written for this plug-in's tests and console; not the real server. */
public enum EntityType {
	PLAYER, ARROW
}
