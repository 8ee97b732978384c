package org.bukkit;

/** Stand-in of the 1.7-era server API, written for this plug-in's tests and console; not the real server. */
public class World {
	private final String name;
	private Location spawn;

	public World(String name) {
		this.name = name;
		spawn = new Location(this, 0, 64, 0, 0, 0);
	}

	public String getName() {
		return name;
	}

	public Location getSpawnLocation() {
		return spawn;
	}

	public boolean setSpawnLocation(int x, int y, int z) {
		spawn = new Location(this, x, y, z, 0, 0);
		return true;
	}
}
