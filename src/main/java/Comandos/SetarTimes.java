/*
 * Handles the "tsw setspawn <name>" command by writing the player's current world and position
 * into the plugin config under spawn.<name> and saving the file at once. The accepted names are
 * verde, vermelho, amarelo, azul, deathmatch and espectador. Each branch writes the same six keys
 * and differs only in the path and the confirmation text. Any other shape of input returns false,
 * which makes Bukkit show the command's usage message. Nothing here reads these keys back; the
 * stored values are left for code that loads spawns from the config.
 */
package Comandos;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import evvinor.EvviNor;

public class SetarTimes implements CommandExecutor {
	
	/**
	 * Plugin instance that supplies the shared configuration; set once by the constructor.
	 */
	EvviNor plugin;

	public SetarTimes(EvviNor plugin){
		this.plugin = plugin;
	}
		  
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Only players have a location to record, so the console and command blocks get false.
		if (!(sender instanceof Player)) {
	      return false;
	    }
	    Player player = (Player)sender;
	    // Compares the label actually typed, so an alias registered for this command falls through
	    // to false even with valid arguments.
	    if (commandLabel.equalsIgnoreCase("tsw")){
		      // Exactly two arguments are required, so "/tsw setspawn" alone or with extra words
		      // is rejected.
		      if (args.length == 2){
			        if (args[0].equalsIgnoreCase("setspawn")){
					          // Names match case-insensitively, but the config path always uses
					          // the lowercase literal, so "VERDE" and "verde" both write
					          // spawn.verde.
					          if (args[1].equalsIgnoreCase("verde")){
					        	  // W holds the world name, X, Y and Z the exact double
					        	  // coordinates, P the pitch and A the yaw. For example, standing
					        	  // at 12.5, 64.0, -3.2 with yaw 90 stores spawn.verde.X=12.5,
					        	  // Y=64.0, Z=-3.2 and A=90.0. Running it again overwrites the
					        	  // earlier values.
					        	  plugin.getConfig().set("spawn.verde.W", player.getWorld().getName());
					        	  plugin.getConfig().set("spawn.verde.X", player.getLocation().getX());
					        	  plugin.getConfig().set("spawn.verde.Y", player.getLocation().getY());
					        	  plugin.getConfig().set("spawn.verde.Z", player.getLocation().getZ());
					        	  plugin.getConfig().set("spawn.verde.P", player.getLocation().getPitch());
					        	  plugin.getConfig().set("spawn.verde.A", player.getLocation().getYaw());
					        	  player.sendMessage("§b[§6Team§cSky§aWARS§b] §bSpawn do time §aVerde §bsetado com sucesso!");
					        	  // Writes the in-memory config to disk; without this the new
					        	  // spawn would last only until the config is next reloaded from
					        	  // the file.
					        	  plugin.saveConfig();
		  							   		    
					        	  return true;
					          }
					          else if (args[1].equalsIgnoreCase("vermelho")){
					          	  plugin.getConfig().set("spawn.vermelho.W", player.getWorld().getName());
						        	  plugin.getConfig().set("spawn.vermelho.X", player.getLocation().getX());
						        	  plugin.getConfig().set("spawn.vermelho.Y", player.getLocation().getY());
						        	  plugin.getConfig().set("spawn.vermelho.Z", player.getLocation().getZ());
						        	  plugin.getConfig().set("spawn.vermelho.P", player.getLocation().getPitch());
						        	  plugin.getConfig().set("spawn.vermelho.A", player.getLocation().getYaw());
						        	  player.sendMessage("§b[§6Team§cSky§aWARS§b] §bSpawn do time §cVermelho §bsetado com sucesso!");
						        	  plugin.saveConfig();
							        return true;
					          }
					          else if (args[1].equalsIgnoreCase("amarelo")){
					          	  plugin.getConfig().set("spawn.amarelo.W", player.getWorld().getName());
						        	  plugin.getConfig().set("spawn.amarelo.X", player.getLocation().getX());
						        	  plugin.getConfig().set("spawn.amarelo.Y", player.getLocation().getY());
						        	  plugin.getConfig().set("spawn.amarelo.Z", player.getLocation().getZ());
						        	  plugin.getConfig().set("spawn.amarelo.P", player.getLocation().getPitch());
						        	  plugin.getConfig().set("spawn.amarelo.A", player.getLocation().getYaw());
						        	  player.sendMessage("§b[§6Team§cSky§aWARS§b] §bSpawn do time §eAmarelo §bsetado com sucesso!");
						        	  plugin.saveConfig();
							        return true;
					          }
					          else if (args[1].equalsIgnoreCase("azul")){
					          	  plugin.getConfig().set("spawn.azul.W", player.getWorld().getName());
						        	  plugin.getConfig().set("spawn.azul.X", player.getLocation().getX());
						        	  plugin.getConfig().set("spawn.azul.Y", player.getLocation().getY());
						        	  plugin.getConfig().set("spawn.azul.Z", player.getLocation().getZ());
						        	  plugin.getConfig().set("spawn.azul.P", player.getLocation().getPitch());
						        	  plugin.getConfig().set("spawn.azul.A", player.getLocation().getYaw());
						        	  player.sendMessage("§b[§6Team§cSky§aWARS§b] §bSpawn do time §1Azul §bsetado com sucesso!");
						        	  plugin.saveConfig();
						        	  return true;
					          }
					          else if (args[1].equalsIgnoreCase("deathmatch")){
						          	  plugin.getConfig().set("spawn.deathmatch.W", player.getWorld().getName());
							        	  plugin.getConfig().set("spawn.deathmatch.X", player.getLocation().getX());
							        	  plugin.getConfig().set("spawn.deathmatch.Y", player.getLocation().getY());
							        	  plugin.getConfig().set("spawn.deathmatch.Z", player.getLocation().getZ());
							        	  plugin.getConfig().set("spawn.deathmatch.P", player.getLocation().getPitch());
							        	  plugin.getConfig().set("spawn.deathmatch.A", player.getLocation().getYaw());
					        	  	  player.sendMessage("§b[§6Team§cSky§aWARS§b] §bSpawn do §4DeathMatch §bsetado com sucesso!!");
					        	  	  plugin.saveConfig();
					        	  	  return true;
					          }
					          else if (args[1].equalsIgnoreCase("espectador")){
						          	  plugin.getConfig().set("spawn.espectador.W", player.getWorld().getName());
							        	  plugin.getConfig().set("spawn.espectador.X", player.getLocation().getX());
							        	  plugin.getConfig().set("spawn.espectador.Y", player.getLocation().getY());
							        	  plugin.getConfig().set("spawn.espectador.Z", player.getLocation().getZ());
							        	  plugin.getConfig().set("spawn.espectador.P", player.getLocation().getPitch());
							        	  plugin.getConfig().set("spawn.espectador.A", player.getLocation().getYaw());
					        	  	  player.sendMessage("§b[§6Team§cSky§aWARS§b] §bSpawn dos §dEspectadores §bsetado com sucesso!!");
					        	  	  plugin.saveConfig();
					        	  	  return true;
					          }
					          else{
					        	  // An unknown name writes nothing.
					        	  return false;
					          }
				        }
			        else{
				        // A first argument other than setspawn is rejected before any config
				        // access.
				        return false;
				     }
			    }
		      	else{
			        return false;
			    }
		}
	    else{
	        return false;
	    }
	}

}
