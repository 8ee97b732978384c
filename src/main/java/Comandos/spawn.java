/*
 * Handles the setspawn command: a player with the evvinor.setspawn permission sets the default
 * spawn of the world they stand in to their current block. Unlike the team spawns, nothing goes
 * into the plugin config.
 */
package Comandos;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import evvinor.EvviNor;

public class spawn implements CommandExecutor {
	
	  EvviNor plugin;
	  
	  public spawn(EvviNor plugin){
	      this.plugin = plugin;
	  }

	  
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
	    if (!(sender instanceof Player)) {
	      return false;
	    }
	    Player p = (Player)sender;
	    if ((sender instanceof Player)&& cmd.getName().equalsIgnoreCase("setspawn")){
	      if (p.hasPermission("evvinor.setspawn"))
	      {
	        p.sendMessage(ChatColor.GOLD + "§b[§6Team§cSky§aWARS§b] " + ChatColor.GREEN + "Você setou o spawn!");
	        Location l = p.getLocation();
	        // Block coordinates floor the exact position, so x=-3.7 becomes -4 and x=3.7 becomes
	        // 3. Pitch and yaw are dropped.
	        int x = l.getBlockX();
	        int y = l.getBlockY();
	        int z = l.getBlockZ();
	        p.getWorld().setSpawnLocation(x,y,z);
	        return true;
	      }
	      else
	      {
	        return false;
	      }
	    }
	    return false;
	}

}
