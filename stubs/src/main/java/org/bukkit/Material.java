package org.bukkit;

/** Stand-in of the 1.7-era server API, written for this plug-in's tests and console; not the real server. */
public enum Material {
	AIR(0), FEATHER(288), REDSTONE_BLOCK(152), LAPIS_BLOCK(22), EMERALD_BLOCK(133), GOLD_BLOCK(41);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
