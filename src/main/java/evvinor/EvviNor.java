/*
 * Plugin entry point. On enable it writes the default config if none exists, registers both
 * listeners and both command executors, and resets the static flags. On disable it empties the
 * five collections held by ArrayL.
 */
package evvinor;

import Comandos.SetarTimes;
import Comandos.spawn;

import Eventos.ArrayL;
import Eventos.Eventos_2;

import ScoreBoard.ScoreBoard_2;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class EvviNor extends JavaPlugin implements Listener {
	
	public static boolean iniciou = false;
	public static boolean dm = false;
	public static int PlayerDamage = 0;

	
	@Override
	public void onEnable() {
		saveDefaultConfig();
		getServer().getPluginManager().registerEvents(new Eventos_2(this), this);
		getServer().getPluginManager().registerEvents(new ScoreBoard_2(this), this);
		iniciou = false;
		dm = false;
		// getCommand returns null for a command not declared in plugin.yml, so both names must be
		// listed there.
		getCommand("setspawn").setExecutor(new spawn(this));
		getCommand("tsw").setExecutor(new SetarTimes(this));
		

	}
	
	@Override
	public void onDisable(){
		
		ArrayL.verde.clear();
		ArrayL.vermelho.clear();
		ArrayL.azul.clear();
		ArrayL.amarelo.clear();
		ArrayL.espectador.clear();	
	}
}
