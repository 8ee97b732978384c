package org.bukkit.command;

/** Stand-in of the 1.7-era server API, written for this plug-in's tests and console; not the real server. */
public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
