/*
 * Drives the plug-in through Console lines and checks what it prints, how it fills the static team
 * lists in ArrayL, the config file it writes and the match flag. Each test builds a new Console,
 * so a new server and plug-in with a fresh data folder, and stop() shuts it down afterwards so the
 * team lists start empty for the next test. Time passes only through "tick N" lines, at 20 ticks a
 * second, so countdowns and the match clock are checked by adding up ticks. lobby() builds the
 * four-player setup that most match tests start from.
 */
package evvinor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.inventory.PlayerInventory;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import Eventos.ArrayL;
import console.Console;

/** Each test plays the plug-in as the server stand-in loads it from plugin.yml, line by line. */
public class EvviNorTest {
	/**
	 * Prefix the tests expect on the plug-in's messages; trimmed, it must equal the sidebar title
	 * set in ScoreBoard_2.
	 */
	static final String TAG = "§b[§6Team§cSky§aWARS§b] ";

	/**
	 * A new folder per test, so the config.yml checks see only what this test's server wrote.
	 */
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	/**
	 * Collects everything the console prints; play() clears it before each batch.
	 */
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private Console console;

	@Before
	public void start() throws Exception {
		// Creating the Console starts the server and enables the plug-in, so each test begins
		// before any player has joined.
		console = new Console(plugins.getRoot(), new PrintStream(bytes, true, "UTF-8"));
	}

	@After
	public void stop() {
		// Shutting down runs the plug-in's disable step, which the first test shows empties the
		// static team lists; without it one test's teams would leak into the next. A test that
		// already stopped gets no second disable, since Server.shutdown acts only while running.
		console.run("stop");
	}

	/** Plays the lines and returns what they printed. */
	private String play(String... lines) throws Exception {
		// Reset first so the returned text holds only these lines' output and a contains() check
		// cannot match an earlier step.
		bytes.reset();
		for (String line : lines) {
			console.run(line);
		}
		// Decoded as UTF-8 to match the PrintStream, since the § colour sign takes two bytes.
		return bytes.toString("UTF-8");
	}

	/** The op Ana stores four spawn points; Ana and Bia pick green, Cid blue, Dan nothing. */
	private void lobby() throws Exception {
		// Slot 5 holds the green block and slot 3 the blue one, as joinGreets checks; Dan is the
		// fourth player, and the match tests expect him on the blue side with Cid.
		play("op Ana", "join Ana",
				"Ana goes 1.5 70 1.5 90 15", "Ana /tsw setspawn verde",
				"Ana goes 2.5 70 2.5 180 -10", "Ana /tsw setspawn azul",
				"Ana goes 3.5 80 3.5 45 30", "Ana /tsw setspawn deathmatch",
				"Ana goes 4.5 90 4.5 270 60", "Ana /tsw setspawn espectador",
				"join Bia", "join Cid", "Ana click 5", "Bia click 5", "Cid click 3", "join Dan");
	}

	/**
	 * Plays each line on its own and checks that its output holds the expected text; the line is
	 * the failure message, so a failing row names itself.
	 */
	private void assertOutcomes(String[][] lineAndOutput) throws Exception {
		for (String[] expected : lineAndOutput) {
			assertTrue(expected[0], play(expected[0]).contains(expected[1]));
		}
	}

	@Test
	public void startWritesTheConfigAndStopEmptiesTheLists() throws Exception {
		// The file exists before any line is played, so enabling alone writes it.
		assertTrue(new File(plugins.getRoot(), "EvviNor/config.yml").isFile());
		// Slot 2 is the red block.
		play("join Ana", "Ana click 2");
		assertEquals(Arrays.asList("Ana"), ArrayL.vermelho);
		// Stopping prints the shutdown and empties the team lists.
		assertTrue(play("stop").contains("server shuts down"));
		assertTrue(ArrayL.vermelho.isEmpty());
	}

	@Test
	public void setspawnMovesTheWorldSpawnForAHolderOnly() throws Exception {
		play("op Ana", "join Ana", "join Bia", "Ana goes 10.7 70.2 -3.5 0 0");
		// Bia is not an op, so she only gets the usage line that PluginCommand sends when the
		// command returns false.
		assertTrue(play("Bia /setspawn").contains("[to Bia] /setspawn\n"));
		assertTrue(play("Ana /setspawn").contains("Você setou o spawn!"));
		// World.setSpawnLocation takes whole blocks, found by flooring: 10.7 gives 10, 70.2 gives
		// 70 and -3.5 gives -4, not -3.
		assertTrue(play("join Cid").contains("Cid teleported to world 10.0 70.0 -4.0 "));
	}

	@Test
	public void tswStoresASpawnPointAndRejectsOtherArguments() throws Exception {
		play("join Ana", "Ana goes 1.5 65 -2.5 90 15");
		assertTrue(play("Ana /tsw setspawn verde").contains(TAG + "§bSpawn do time §aVerde §bsetado com sucesso!"));
		FileConfiguration config = new FileConfiguration(new File(plugins.getRoot(), "EvviNor/config.yml"));
		assertEquals("world", config.getString("spawn.verde.W"));
		assertEquals(-2.5, config.getDouble("spawn.verde.Z"), 0);
		// P holds the pitch and A the yaw: Ana stood at yaw 90, pitch 15.
		assertEquals(15, config.getDouble("spawn.verde.P"), 0);
		assertEquals(90, config.getDouble("spawn.verde.A"), 0);
		// An unknown team, a missing team and an unknown sub-command all get the same usage line.
		for (String wrong : new String[] {"Ana /tsw setspawn roxo", "Ana /tsw setspawn", "Ana /tsw spawn verde"}) {
			assertTrue(wrong, play(wrong).contains("[to Ana] /tsw setspawn <verde|vermelho|amarelo|azul|deathmatch|espectador>"));
		}
	}

	@Test
	public void joinGreetsAndHandsOutTheTeamBlocks() throws Exception {
		String out = play("join Ana", "join Bia");
		// Bia is the second of twelve places, shown as 2/12.
		assertTrue(out.contains("[all] " + TAG + "§cBia §6entrou na partida! §b2§6/§b12"));
		// Joiners are sent to the world spawn, which World starts at 0 64 0.
		assertTrue(out.contains("Bia teleported to world 0.0 64.0 0.0 "));
		// Index 1 is Bia, since online keeps join order.
		PlayerInventory inventory = console.server.online.get(1).getInventory();
		assertEquals("§fTime §4Vermelho", inventory.getItem(2).getItemMeta().getDisplayName());
		assertEquals("§fTime §1Azul", inventory.getItem(3).getItemMeta().getDisplayName());
		// Slot 4 stays empty between the blue and green blocks.
		assertNull(inventory.getItem(4));
		assertEquals("§fTime §aVerde", inventory.getItem(5).getItemMeta().getDisplayName());
		assertEquals("§fTime §eAmarelo", inventory.getItem(6).getItemMeta().getDisplayName());
	}

	@Test
	public void teamBlocksPutThePlayerInOneTeamUntilItIsFull() throws Exception {
		play("join Ana", "join Bia", "join Cid", "join Dan");
		String out = play("Ana click 2");
		assertTrue(out.contains("[to Ana] §b§lVocê entrou no time §c§lVermelho §b§l!"));
		assertTrue(out.contains("[bar Ana 10s] §bEquipe selecionada: §c§lVermelha §b!"));
		assertTrue(play("Ana click 2").contains("[to Ana] §c§lVocê já está nesta equipe!"));
		// Switching to blue takes Ana out of red, which the next assert checks.
		play("Ana click 3", "Bia click 3", "Cid click 3");
		assertTrue(ArrayL.vermelho.isEmpty());
		// Three players fill a team; four teams of three give the 12 places seen in the join
		// greeting.
		assertTrue(play("Dan click 3").contains("[to Dan] §c§lEssa equipe está lotada!"));
		assertEquals(Arrays.asList("Ana", "Bia", "Cid"), ArrayL.azul);
	}

	@Test
	public void fourthJoinCountsDownAndStartsTheMatchAtTheStoredSpawns() throws Exception {
		lobby();
		// Dan leaves and rejoins; the 100-second notice must still appear only once in these first
		// 20 ticks.
		String first = play("quit Dan", "join Dan", "tick 20");
		assertTrue(first.contains("[all] " + TAG + "§aA partida vai começar em §f100 §asegundos!"));
		assertEquals(first.indexOf("§f100 "), first.lastIndexOf("§f100 "));
		// 20 + 1960 = 1980 ticks reach the one-second notice but not the start.
		String out = play("tick 1960");
		assertTrue(out.contains("começar em §f1 §asegundos!"));
		assertFalse(out.contains("A partida iniciou"));
		// 20 more ticks make 2000, that is 100 seconds at 20 ticks a second, and the match starts:
		// the whitelist closes and each player goes to a stored spawn.
		out = play("tick 20");
		assertTrue(out.contains("[all] " + TAG + "§bA partida iniciou,tenha um bom jogo!"));
		assertTrue(out.contains("whitelist on"));
		assertTrue(out.contains("Ana teleported to world 1.5 70.0 1.5 yaw 90.0 pitch 15.0"));
		assertTrue(out.contains("Cid teleported to world 2.5 70.0 2.5 yaw 180.0 pitch -10.0"));
		// Dan picked no team yet lands on the blue spawn with Cid.
		assertTrue(out.contains("Dan teleported to world 2.5 70.0 2.5 yaw 180.0 pitch -10.0"));
		assertTrue(EvviNor.iniciou);
		// Index 0 is Ana; her green block in slot 5 is gone once the match starts.
		assertNull(console.server.online.get(0).getInventory().getItem(5));
		// The whitelist turned on at the start keeps new joiners out.
		assertTrue(play("join Eva").contains("Eva may not join"));
	}

	@Test
	public void deathmatchFollowsTheNoticeAndStopsBuilding() throws Exception {
		lobby();
		// 2000 ticks start the match; 12000 more, ten minutes, bring the one-minute notice, and
		// 1200 more, one minute, start the deathmatch at the stored deathmatch point.
		play("tick 2000");
		assertTrue(play("tick 12000").contains(TAG + "§aDeathMatch iniciando em §f1 §aminuto!"));
		String out = play("tick 1200");
		assertTrue(out.contains(TAG + "§aDeathMatch iniciou!"));
		assertTrue(out.contains("Dan teleported to world 3.5 80.0 3.5 yaw 45.0 pitch 30.0"));
		// Bia may place blocks during the match, as spectatorRules shows, so this cancel comes
		// from the deathmatch.
		assertTrue(play("Bia places").contains("BlockPlaceEvent cancelled"));
	}

	@Test
	public void leavingTheLobbyHidesTheQuitAndStopsTheCountdown() throws Exception {
		play("join Ana", "join Bia", "join Cid", "join Dan", "Ana click 2");
		// Quitting in the lobby hides the quit message and frees the team place.
		assertFalse(play("quit Ana").contains("[all]"));
		assertTrue(ArrayL.vermelho.isEmpty());
		// With one player left the countdown must not go on: no 90-second notice and no start
		// after 2000 ticks.
		String out = play("quit Bia", "quit Cid", "tick 2000");
		assertFalse(out.contains("90 §asegundos"));
		assertFalse(out.contains("A partida iniciou"));
	}

	@Test
	public void leavingAMatchEndsItWhenOneTeamIsLeft() throws Exception {
		lobby();
		// Cid leaves but Dan still plays for blue, so 340 ticks pass without an end.
		play("tick 2000", "quit Cid");
		assertFalse(play("tick 340").contains("server shuts down"));
		play("quit Dan");
		// Once Dan also leaves only green remains; the win shows within 20 ticks, and 320 ticks
		// later the whitelist opens and the server shuts down.
		assertTrue(play("tick 20").contains("[all] " + TAG + "§6A equipe §aVerde §6venceu a partida!"));
		assertTrue(play("tick 320").contains("whitelist off\nserver shuts down\n"));
	}

	@Test
	public void deathMakesASpectatorAndAnnouncesTheWinner() throws Exception {
		lobby();
		play("tick 2000");
		// A death with a killer names both players; Cid then becomes a spectator.
		assertTrue(play("Cid dies Ana").contains("[all] " + TAG + "§cAna §amatou §c Cid §a!"));
		assertTrue(ArrayL.espectador.contains("Cid"));
		assertFalse(play("tick 340").contains("server shuts down"));
		// A death without a killer gives the shorter message.
		assertTrue(play("Dan dies").contains("[all] " + TAG + "§cDan §amorreu!"));
		String out = play("tick 20");
		assertTrue(out.contains("[all] " + TAG + "§6A equipe §aVerde §6venceu a partida!"));
		// The shutdown waits: 20 ticks show the winner, 320 more stop the server.
		assertFalse(out.contains("server shuts down"));
		assertTrue(play("tick 320").contains("whitelist off\nserver shuts down\n"));
	}

	@Test
	public void noTeamLeftIsAMatchWithoutWinner() throws Exception {
		lobby();
		// With every player dead no team is left, so no winner is named.
		String out = play("tick 2000", "Ana dies", "Bia dies", "Cid dies", "Dan dies", "tick 20");
		assertTrue(out.contains(TAG + "§6Partida sem vencedor!"));
		assertFalse(out.contains("venceu"));
	}

	@Test
	public void respawnIsAtTheSpectatorPointHiddenAndFlying() throws Exception {
		// No match is started here; the respawn rule already holds in the lobby.
		play("op Ana", "join Ana", "join Bia", "Ana goes 4.5 90 4.5 270 60", "Ana /tsw setspawn espectador");
		// Console offers the world spawn as the respawn point; the test expects the plug-in to
		// replace it with the stored spectator point.
		String out = play("Bia dies", "Bia respawns");
		assertTrue(out.contains("Bia teleported to world 4.5 90.0 4.5 yaw 270.0 pitch 60.0"));
		assertTrue(out.contains("Ana can no longer see Bia"));
		assertTrue(out.contains("Bia may fly"));
	}

	@Test
	public void serverListShowsTheStateOfTheMatch() throws Exception {
		// Before any join: waiting, 0 of 12. Console creates the ping with a maximum of 20, so the
		// 12 comes from the plug-in.
		assertTrue(play("ping").contains("server list: §b§lEm espera (0/12)"));
		lobby();
		play("tick 2000");
		assertTrue(play("ping").contains("server list: §c§lEm Partida (4/12)"));
		// 13200 ticks after the start the deathmatch begins, and the list then reports the match
		// as ending.
		play("tick 13200");
		assertTrue(play("ping").contains("server list: §a§lPartida finalizando (4/12)"));
	}

	@Test
	public void lobbyRulesLetOnlyOpsBuild() throws Exception {
		play("op Ana", "join Ana", "join Bia");
		// Before the match only the op Ana may place and break; beds and chat are left alone,
		// while weather and fire are blocked.
		assertOutcomes(new String[][] {
				{"Bia hungers", "FoodLevelChangeEvent cancelled"},
				{"Bia places", "BlockPlaceEvent cancelled"},
				{"Ana places", "BlockPlaceEvent not cancelled"},
				{"Bia breaks", "BlockBreakEvent cancelled"},
				{"Ana breaks", "BlockBreakEvent not cancelled"},
				{"Bia drops", "PlayerDropItemEvent cancelled"},
				{"Bia click 0", "PlayerInteractEvent cancelled"},
				{"Bia clicks-inventory", "InventoryClickEvent cancelled"},
				{"Bia falls", "EntityDamageEvent cancelled"},
				{"Bia hits Ana", "EntityDamageByEntityEvent cancelled"},
				{"Bia picks", "PlayerPickupItemEvent cancelled"},
				{"Bia sleeps", "PlayerBedEnterEvent not cancelled"},
				{"Bia says oi", "[all] <Bia> oi"},
				{"weather", "WeatherChangeEvent cancelled"},
				{"burn", "BlockBurnEvent cancelled"}});
	}

	@Test
	public void spectatorRulesDuringTheMatch() throws Exception {
		// Cid dies and becomes a spectator while Bia is still playing, so each row contrasts the
		// two.
		lobby();
		play("tick 2000", "Cid dies");
		assertOutcomes(new String[][] {
				{"Cid hungers", "FoodLevelChangeEvent cancelled"},
				{"Bia hungers", "FoodLevelChangeEvent not cancelled"},
				{"Cid places", "BlockPlaceEvent cancelled"},
				{"Bia places", "BlockPlaceEvent not cancelled"},
				{"Cid breaks", "BlockBreakEvent cancelled"},
				{"Cid drops", "PlayerDropItemEvent cancelled"},
				{"Bia drops", "PlayerDropItemEvent not cancelled"},
				{"Cid click 0", "PlayerInteractEvent cancelled"},
				{"Bia click 0", "PlayerInteractEvent not cancelled"},
				{"Cid clicks-inventory", "InventoryClickEvent cancelled"},
				{"Cid picks", "PlayerPickupItemEvent cancelled"},
				{"Bia picks", "PlayerPickupItemEvent not cancelled"},
				{"Cid sleeps", "PlayerBedEnterEvent cancelled"},
				{"Bia falls", "EntityDamageEvent not cancelled"},
				{"Cid says oi", "[to Cid] " + TAG + "§cVocê não pode enviar mensagens como espectador!"},
				{"Bia says oi", "[all] <§aBia§f> oi"}});
		// The cancelled chat is not shown to everyone.
		assertFalse(play("Cid says oi").contains("[all]"));
	}

	@Test
	public void noDamageInsideATeamNorToSpectators() throws Exception {
		lobby();
		play("tick 2000");
		// Team mates cannot hurt each other, Cid and Dan sharing blue, and an arrow counts as a
		// hit by its shooter.
		assertOutcomes(new String[][] {
				{"Ana hits Bia", "EntityDamageByEntityEvent cancelled"},
				{"Ana hits Cid", "EntityDamageByEntityEvent not cancelled"},
				{"Cid hits Dan", "EntityDamageByEntityEvent cancelled"},
				{"Ana shoots Bia", "EntityDamageByEntityEvent cancelled"},
				{"Ana shoots Cid", "EntityDamageByEntityEvent not cancelled"}});
		// Once Dan is a spectator, neither hits nor arrows reach him.
		play("Dan dies");
		assertOutcomes(new String[][] {
				{"Ana hits Dan", "EntityDamageByEntityEvent cancelled"},
				{"Ana shoots Dan", "EntityDamageByEntityEvent cancelled"}});
	}

	@Test
	public void mobSpawnsAreCancelledButVillagersAndHorses() throws Exception {
		// Every creature spawn is cancelled except villagers and horses; no player is needed.
		assertOutcomes(new String[][] {
				{"spawn Creeper", "CreatureSpawnEvent cancelled"},
				{"spawn Pig", "CreatureSpawnEvent cancelled"},
				{"spawn Villager", "CreatureSpawnEvent not cancelled"},
				{"spawn Horse", "CreatureSpawnEvent not cancelled"}});
	}

	@Test
	public void commandsAreCancelledDuringTheMatchButStop() throws Exception {
		lobby();
		play("tick 2000");
		// During the match the plug-in's own commands are cancelled with a notice, while others
		// such as /money pass, and only the op Ana's /stop shuts the server down.
		String out = play("Bia /tsw setspawn verde");
		assertTrue(out.contains("PlayerCommandPreprocessEvent cancelled"));
		assertTrue(out.contains("[to Bia] " + TAG + "§cVocê não pode usar comandos enquanto está no jogo!"));
		assertFalse(out.contains("setado com sucesso"));
		assertTrue(play("Bia /money").contains("PlayerCommandPreprocessEvent not cancelled"));
		assertFalse(play("Bia /stop").contains("server shuts down"));
		assertTrue(play("Ana /stop").contains("server shuts down"));
	}

	@Test
	public void sidebarCountsEachTeam() throws Exception {
		// ScoreBoard_2's task first runs 20 ticks after it is built and then every 20 ticks, so
		// each check waits 20 ticks before reading.
		play("join Ana", "join Bia", "Ana click 5", "Bia click 5", "tick 20");
		String out = play("board Ana");
		// Ana got the board on joining; its title equals TAG without the trailing space.
		assertTrue(out.contains("Ana sees " + TAG.trim()));
		assertTrue(out.contains("§aVerde: 2"));
		play("quit Bia", "tick 20");
		// Leaving drops Bia from green.
		assertTrue(play("board Ana").contains("§aVerde: 1"));
		play("Ana dies", "tick 20");
		// A death also takes Ana out of green, so the count falls to 0.
		assertTrue(play("board Ana").contains("§aVerde: 0"));
	}
}
