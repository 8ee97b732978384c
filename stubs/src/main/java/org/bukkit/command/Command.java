package org.bukkit.command;

/** Stand-in of the 1.7-era server API, written for this plug-in's tests and console; not the real server. */
public class Command {
	private final String name;

	public Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
