package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in of the 1.7-era server API, written for this plug-in's tests and console; not the real
 * server. It has one world, loads the plug-in that plugin.yml names, and prints to {@link #out}
 * what the players would see.
 */
public class Server {
	public final PrintStream out;
	/** The online players, in the order they joined, and the names of the ops. */
	public final List<Player> online = new ArrayList<Player>();
	public final Set<String> ops = new HashSet<String>();
	public final JavaPlugin plugin;
	public boolean whitelist;
	public boolean running = true;
	private final List<World> worlds = new ArrayList<World>();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final PluginManager pluginManager = new PluginManager();

	/** Starts the server with the plug-in of plugin.yml, whose data folder is pluginsDir/name. */
	public Server(File pluginsDir, PrintStream out) throws Exception {
		this.out = out;
		worlds.add(new World("world"));
		Bukkit.server = this;
		InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml");
		Map<String, Object> description = new Yaml().load(in);
		in.close();
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, description, new File(pluginsDir, (String) description.get("name")));
		plugin.onEnable();
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public List<World> getWorlds() {
		return worlds;
	}

	public World getWorld(String name) {
		for (World world : worlds) {
			if (world.getName().equals(name)) {
				return world;
			}
		}
		return null;
	}

	public Player[] getOnlinePlayers() {
		return online.toArray(new Player[0]);
	}

	public int broadcastMessage(String message) {
		out.println("[all] " + message);
		return online.size();
	}

	public void setWhitelist(boolean value) {
		whitelist = value;
		out.println("whitelist " + (value ? "on" : "off"));
	}

	/** Disables the plug-in once; later calls do nothing. */
	public void shutdown() {
		if (running) {
			running = false;
			out.println("server shuts down");
			plugin.onDisable();
		}
	}
}
