package org.bukkit.inventory.meta;

/** Stand-in of the 1.7-era server API, written for this plug-in's tests and console; not the real server. */
public class ItemMeta {
	private String displayName;

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}
}
