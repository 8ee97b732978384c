package console;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Proxy;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockBurnEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;

/**
 * Stand-in for the game's server console, not part of the plug-in: it starts the server stand-in
 * with the plug-in and turns each line read into what a server does when players act.
 */
public class Console {
	static final String VERBS = "verbs: join NAME | quit NAME | op NAME | NAME goes X Y Z YAW PITCH | NAME /COMMAND ARGS"
			+ " | NAME says TEXT | NAME click SLOT | NAME hits NAME | NAME shoots NAME | NAME falls | NAME dies [KILLER]"
			+ " | NAME respawns|places|breaks|drops|picks|sleeps|clicks-inventory|hungers"
			+ " | spawn MOB | weather | burn | ping | tick N | board NAME | stop";
	public final Server server;
	private final PrintStream out;

	public Console(File pluginsDir, PrintStream out) throws Exception {
		this.out = out;
		server = new Server(pluginsDir, out);
	}

	/** Reads lines from standard input until its end or until the server shuts down. */
	public static void main(String[] args) throws Exception {
		Console console = new Console(new File("plugins"), new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		console.out.println("server started; " + VERBS);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; console.server.running && (line = in.readLine()) != null; ) {
			if (System.console() == null) {
				console.out.println("> " + line);
			}
			console.run(line);
		}
		console.server.shutdown();
	}

	/** Plays one line; a line starting with # is a comment. */
	public void run(String line) {
		String[] word = line.trim().split("\\s+");
		try {
			switch (word[0]) {
			case "":
				return;
			case "join":
				join(word[1]);
				return;
			case "quit":
				Player leaving = player(word[1]);
				PlayerQuitEvent quit = new PlayerQuitEvent(leaving, word[1] + " left the game");
				fire(quit);
				show(quit.getQuitMessage());
				server.online.remove(leaving);
				return;
			case "op":
				server.ops.add(word[1]);
				out.println(word[1] + " is an op");
				return;
			case "spawn":
				Class<?> type = Class.forName("org.bukkit.entity." + word[1]);
				// The creature is a proxy whose handler answers every call with null, so apart
				// from its type it carries none of a real entity's state, such as a world or
				// location.
				fire(new CreatureSpawnEvent((LivingEntity) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, a) -> null)));
				return;
			case "weather":
				fire(new WeatherChangeEvent());
				return;
			case "burn":
				fire(new BlockBurnEvent());
				return;
			case "ping":
				ServerListPingEvent ping = new ServerListPingEvent("A server", 20);
				fire(ping);
				out.println("server list: " + ping.getMotd() + " (" + server.online.size() + "/" + ping.getMaxPlayers() + ")");
				return;
			case "tick":
				server.getScheduler().tick(Long.parseLong(word[1]));
				return;
			case "board":
				board(player(word[1]));
				return;
			case "stop":
				server.shutdown();
				return;
			}
			if (word[0].startsWith("#")) {
				return;
			}
			act(player(word[0]), word, line.trim().substring(word[0].length()).trim());
		} catch (ArrayIndexOutOfBoundsException | NumberFormatException | ClassNotFoundException | ClassCastException e) {
			out.println(VERBS);
		} catch (IllegalArgumentException e) {
			out.println(e.getMessage());
		}
	}

	private void act(Player player, String[] word, String rest) {
		if (word[1].startsWith("/")) {
			command(player, rest);
			return;
		}
		switch (word[1]) {
		case "goes":
			player.location = new Location(player.getWorld(), Double.parseDouble(word[2]), Double.parseDouble(word[3]),
					Double.parseDouble(word[4]), Float.parseFloat(word[5]), Float.parseFloat(word[6]));
			out.println(player.getName() + " stands at " + player.location);
			return;
		case "says":
			PlayerChatEvent chat = new PlayerChatEvent(player, rest.substring(4).trim());
			fire(chat);
			if (!chat.isCancelled()) {
				show("<" + player.getDisplayName() + "> " + chat.getMessage());
			}
			return;
		case "click":
			player.heldSlot = Integer.parseInt(word[2]);
			fire(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR));
			return;
		case "hits":
			fire(new EntityDamageByEntityEvent(player, player(word[2])));
			return;
		case "shoots":
			fire(new EntityDamageByEntityEvent(new Arrow(player), player(word[2])));
			return;
		case "falls":
			fire(new EntityDamageEvent(player));
			return;
		case "dies":
			player.killer = word.length > 2 ? player(word[2]) : null;
			PlayerDeathEvent death = new PlayerDeathEvent(player, player.getName() + " died");
			fire(death);
			show(death.getDeathMessage());
			return;
		case "respawns":
			// The respawn point offered is always the world spawn; a real server offers the bed
			// spawn first where one is set.
			PlayerRespawnEvent respawn = new PlayerRespawnEvent(player, player.getWorld().getSpawnLocation());
			fire(respawn);
			player.teleport(respawn.getRespawnLocation());
			return;
		case "places":
			fire(new BlockPlaceEvent(player));
			return;
		case "breaks":
			fire(new BlockBreakEvent(player));
			return;
		case "drops":
			fire(new PlayerDropItemEvent(player));
			return;
		case "picks":
			fire(new PlayerPickupItemEvent(player));
			return;
		case "sleeps":
			fire(new PlayerBedEnterEvent(player));
			return;
		case "clicks-inventory":
			fire(new InventoryClickEvent(player));
			return;
		case "hungers":
			fire(new FoodLevelChangeEvent(player));
			return;
		default:
			out.println(VERBS);
		}
	}

	private void join(String name) {
		// Every name is refused while the whitelist is on, unlike a real server, which still lets
		// in players on the whitelist.
		if (server.whitelist) {
			out.println(name + " may not join: the whitelist is on");
			return;
		}
		if (find(name) != null) {
			throw new IllegalArgumentException(name + " is already online");
		}
		Player player = new Player(name, server.getWorlds().get(0).getSpawnLocation());
		server.online.add(player);
		PlayerJoinEvent join = new PlayerJoinEvent(player, name + " joined the game");
		fire(join);
		show(join.getJoinMessage());
	}

	/** The preprocess event first; then, unless it was cancelled, the plug-in's command. */
	private void command(Player player, String message) {
		PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, message);
		fire(event);
		if (event.isCancelled() || !server.running) {
			return;
		}
		String[] word = message.substring(1).split("\\s+");
		PluginCommand command = server.plugin.getCommand(word[0]);
		if (command == null) {
			// A real server's unknown-command reply also suggests /help.
			player.sendMessage("Unknown command.");
			return;
		}
		String[] args = new String[word.length - 1];
		System.arraycopy(word, 1, args, 0, args.length);
		command.execute(player, word[0], args);
	}

	private void board(Player player) {
		Objective sidebar = player.getScoreboard() == null ? null : player.getScoreboard().getObjective(DisplaySlot.SIDEBAR);
		if (sidebar == null) {
			out.println(player.getName() + " sees no sidebar");
			return;
		}
		out.println(player.getName() + " sees " + sidebar.getDisplayName());
		for (String entry : sidebar.getEntries()) {
			out.println("  " + entry + ": " + sidebar.getScore(entry).getScore());
		}
	}

	private Player find(String name) {
		for (Player player : server.online) {
			if (player.getName().equals(name)) {
				return player;
			}
		}
		return null;
	}

	private Player player(String name) {
		Player player = find(name);
		if (player == null) {
			throw new IllegalArgumentException("no player " + name + " is online");
		}
		return player;
	}

	/**
	 * Unlike a real server, whose event call prints nothing, each cancellable event's outcome is
	 * printed so the tests can match it.
	 */
	private void fire(Event event) {
		server.getPluginManager().callEvent(event);
		if (event instanceof Cancellable) {
			out.println(event.getClass().getSimpleName() + (event.isCancelled() ? " cancelled" : " not cancelled"));
		}
	}

	/** A message that every online player sees, unless the plug-in took it away. */
	private void show(String message) {
		if (message != null) {
			out.println("[all] " + message);
		}
	}
}
