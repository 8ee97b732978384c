package org.bukkit.potion;

/** Stand-in of the 1.7-era server API, written for this plug-in's tests and console; not the real server. */
public enum PotionEffectType {
	ABSORPTION, INCREASE_DAMAGE, REGENERATION, POISON, FIRE_RESISTANCE, DAMAGE_RESISTANCE
}
