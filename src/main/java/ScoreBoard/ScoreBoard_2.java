package ScoreBoard;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

import Eventos.ArrayL;
import evvinor.EvviNor;

/**
 * The sidebar with the size of each team. Every joining player is shown the same scoreboard, and
 * the scores follow the team lists in ArrayL once a second.
 */
public class ScoreBoard_2 implements Listener{
	EvviNor plugin;
	Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
	Objective times = board.registerNewObjective("times", "dummy");
	
	public ScoreBoard_2 (EvviNor plugin){
		this.plugin = plugin;
		times.setDisplaySlot(DisplaySlot.SIDEBAR);
		times.setDisplayName("§b[§6Team§cSky§aWARS§b]");
		
		plugin.getServer().getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {
			public void run(){
				times.getScore("§4Vermelho").setScore(ArrayL.vermelho.size());
				times.getScore("§1Azul").setScore(ArrayL.azul.size());
				times.getScore("§aVerde").setScore(ArrayL.verde.size());
				times.getScore("§eAmarelo").setScore(ArrayL.amarelo.size());
			}
		}, 20, 20);
	}
	
	@EventHandler
	public void Join(PlayerJoinEvent e){
		e.getPlayer().setScoreboard(board);
	}
}
