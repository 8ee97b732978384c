package org.bukkit;

/** Stand-in of the 1.7-era server API, written for this plug-in's tests and console; not the real server. */
public enum ChatColor {
	GOLD('6'), GREEN('a');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
