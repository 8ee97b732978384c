/*
 * Runs a four-team match on a Bukkit server, from the lobby to shutdown. While EvviNor.iniciou is
 * false, the handlers cancel building, damage, hunger, drops, pickups and interaction, and players
 * pick a team with named blocks placed in their hotbar on join. The join that brings the online
 * count to four starts a chain of delayed scheduler tasks. The chain broadcasts a countdown, fills
 * unassigned players into teams, teleports each team to its configured spawn, and later moves
 * everyone to the deathmatch spawn. Deaths and respawns turn players into spectators, and each
 * death or quit during the match schedules checks that announce the one team left and then shut
 * the server down. The task ids live in static fields so the quit handler can cancel a pending
 * chain.
 */
package Eventos;

import me.confuser.barapi.BarAPI;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Blaze;
import org.bukkit.entity.CaveSpider;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.Cow;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.EnderDragon;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Horse;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.MagmaCube;
import org.bukkit.entity.MushroomCow;
import org.bukkit.entity.Ocelot;
import org.bukkit.entity.Pig;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Player;
import org.bukkit.entity.Sheep;
import org.bukkit.entity.Silverfish;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Slime;
import org.bukkit.entity.Spider;
import org.bukkit.entity.Squid;
import org.bukkit.entity.Villager;
import org.bukkit.entity.Witch;
import org.bukkit.entity.Wither;
import org.bukkit.entity.Wolf;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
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
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitScheduler;

import evvinor.EvviNor;

/**
 * Listener for all lobby and match rules. EvviNor.iniciou is false in the lobby and true once
 * the match starts, and EvviNor.dm is true once the deathmatch starts. Team and spectator
 * membership are lists of player names in ArrayL, and the handlers here keep each name in at most
 * one team list.
 */
public class Eventos_2 implements Listener{
	Server sv = Bukkit.getServer();
	/**
	 * The owning plugin. It supplies every spawn.* config value read here and is passed as the
	 * owner of each scheduled task.
	 */
	EvviNor plugin;

	public static int Tempo = 20;
	
 
/**
 * Ids returned by scheduleSyncDelayedTask for the countdown notices (enviar to enviar18), the
 * match start (enviar20), and the deathmatch warning and start (enviar21, enviar22). They are
 * static, so the ids written by Join are the same ones Sair cancels, whichever listener instance
 * handled the event.
 */
public static int enviar;
public static int enviar1;
public static int enviar2;
public static int enviar3;
public static int enviar4;
public static int enviar5;
public static int enviar6;
public static int enviar7;
public static int enviar8;
public static int enviar9;
public static int enviar10;
public static int enviar11;
public static int enviar12;
public static int enviar13;
public static int enviar14;
public static int enviar15;
public static int enviar16;
public static int enviar17;
public static int enviar18;
public static int enviar19;
public static int enviar20;
/**
 * Id of the most recent delayed check scheduled by Sair. Each quit overwrites it with the id of
 * its own task.
 */
public static int cancelar;
public static int enviar21;
public static int enviar22;

	
	/**
	 * Shared scheduler for all delayed tasks in this listener. Delays are in server ticks at 20
	 * per second, so a delay of 200 is 10 seconds and 340 is 17 seconds.
	 */
	BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
	
	
	/**
	 * Keeps the plugin reference. Config reads and task scheduling below both go through it, so it
	 * must be the instance registered with the server.
	 */
	public Eventos_2 (EvviNor plugin){
		this.plugin = plugin;
	}
	
	/**
	 * Resets the joining player to the lobby state and hands out the four team selectors. When
	 * this join makes four players online, it also schedules the whole match timeline, from the
	 * countdown to the deathmatch.
	 */
	@SuppressWarnings("deprecation")
	@EventHandler
		public void Join(PlayerJoinEvent e){
			
			String p = e.getPlayer().getName();
			Player player = e.getPlayer();
			
			// Bukkit already lists the joining player as online during PlayerJoinEvent, so the
			// first player to join sees 1/12. The fixed 12 in the message matches the slot count
			// that Motd advertises.
			int max = Bukkit.getOnlinePlayers().length;
			
			e.setJoinMessage("§b[§6Team§cSky§aWARS§b] §c" + p + " §6entrou na partida! " + "§b" + max + "§6" + "/" + "§b" + "12");
				
			// Sends the player to the spawn point of the first world in the server's world list.
			// The same teleport is repeated after the selectors are handed out.
			e.getPlayer().teleport(Bukkit.getServer().getWorlds().get(0).getSpawnLocation());
			
			// Clearing first removes whatever the player carried from an earlier session, so the
			// hotbar holds only the four selectors placed next.
			e.getPlayer().getInventory().clear();
			
			
			
			
			
			
				
				
				// Each selector is a block with a fixed display name, placed in hotbar slots 2, 3,
				// 5 and 6. Click1 to Click4 compare these exact strings, § colour codes included,
				// so the text here and in those handlers must change together or selection stops
				// working.
				ItemStack vermelho = new ItemStack(Material.REDSTONE_BLOCK);
					ItemMeta vermelhom = vermelho.getItemMeta();
					vermelhom.setDisplayName("§fTime §4Vermelho");
					vermelho.setItemMeta(vermelhom);
					e.getPlayer().getInventory().setItem(2, vermelho);
					e.getPlayer().updateInventory();

				ItemStack azul = new ItemStack(Material.LAPIS_BLOCK);
					ItemMeta azulm = azul.getItemMeta();
					azulm.setDisplayName("§fTime §1Azul");
					azul.setItemMeta(azulm);
					e.getPlayer().getInventory().setItem(3, azul);
					e.getPlayer().updateInventory();
				
				ItemStack verde = new ItemStack(Material.EMERALD_BLOCK);
					ItemMeta verdem = verde.getItemMeta();
					verdem.setDisplayName("§fTime §aVerde");
					verde.setItemMeta(verdem);
					e.getPlayer().getInventory().setItem(5, verde);
					e.getPlayer().updateInventory();
					
				ItemStack amarelo = new ItemStack(Material.GOLD_BLOCK);
					ItemMeta amarelom = amarelo.getItemMeta();
					amarelom.setDisplayName("§fTime §eAmarelo");
					amarelo.setItemMeta(amarelom);
					e.getPlayer().getInventory().setItem(6, amarelo);
					e.getPlayer().updateInventory();
				
			// Strips match potion effects, armour, experience and levels, and refills health, so a
			// rejoining player starts in the same state as a new one.
			e.getPlayer().teleport(Bukkit.getServer().getWorlds().get(0).getSpawnLocation());
			player.removePotionEffect(PotionEffectType.ABSORPTION);
			player.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
			player.removePotionEffect(PotionEffectType.REGENERATION);
			player.removePotionEffect(PotionEffectType.POISON);
			player.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
			player.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
			player.setExp(0);
			player.getInventory().setHelmet(null);
			player.getInventory().setChestplate(null);
			player.getInventory().setLeggings(null);
			player.getInventory().setBoots(null);
			player.setLevel(0);
			player.setExhaustion(20);
			player.setFoodLevel(20000);
			player.setHealth(20.0D);
			player.showPlayer(player);
			player.setAllowFlight(false);
			// Restores the plain name, dropping any team colour prefix that a Click handler or the
			// match start added earlier.
			player.setPlayerListName(player.getName());
			player.setDisplayName(player.getName());
			e.getPlayer().updateInventory();
			
			
			// The countdown is scheduled only when the online count is exactly 4 and no countdown
			// from an earlier fourth join is still pending, so neither the fifth join nor dropping
			// to three and rejoining to four schedules a second one.
			if (Bukkit.getOnlinePlayers().length == 4 && !this.scheduler.isQueued(enviar22)){
				
				
				
				
				
				// Timeline in ticks after the fourth join: the 100-second notice at 20, then one
				// notice every 200 ticks down to the 10-second notice at 1800, then every 20 ticks
				// from 9 down to 1 at 1980, and the start at 2000. From the first notice at tick
				// 20 to the start at tick 2000 is 1980 ticks, or 99 seconds.
				this.enviar = this.scheduler.scheduleSyncDelayedTask(this.plugin, new Runnable() {
					public void run(){
						
						Bukkit.broadcastMessage("§b[§6Team§cSky§aWARS§b] §aA partida vai começar em §f100 §asegundos!");
						
					}
					
				}, 20);
				this.enviar1 = this.scheduler.scheduleSyncDelayedTask(this.plugin, new Runnable() {
					public void run(){
						Bukkit.broadcastMessage("§b[§6Team§cSky§aWARS§b] §aA partida vai começar em §f90 §asegundos!");
					}
				}, 200);
				
				this.enviar2 = this.scheduler.scheduleSyncDelayedTask(this.plugin, new Runnable() {
					public void run(){
						Bukkit.broadcastMessage("§b[§6Team§cSky§aWARS§b] §aA partida vai começar em §f80 §asegundos!");
					}
				}, 400);
				
				this.enviar3 = this.scheduler.scheduleSyncDelayedTask(this.plugin, new Runnable() {
					public void run(){
						Bukkit.broadcastMessage("§b[§6Team§cSky§aWARS§b] §aA partida vai começar em §f70 §asegundos!");
					}
				}, 600);
				
				this.enviar4 = this.scheduler.scheduleSyncDelayedTask(this.plugin, new Runnable() {
					public void run(){
						Bukkit.broadcastMessage("§b[§6Team§cSky§aWARS§b] §aA partida vai começar em §f60 §asegundos!");
					}
				}, 800);
				
				this.enviar5 = this.scheduler.scheduleSyncDelayedTask(this.plugin, new Runnable() {
					public void run(){
						Bukkit.broadcastMessage("§b[§6Team§cSky§aWARS§b] §aA partida vai começar em §f50 §asegundos!");
					}
				}, 1000);
				
				this.enviar6 = this.scheduler.scheduleSyncDelayedTask(this.plugin, new Runnable() {
					public void run(){
						Bukkit.broadcastMessage("§b[§6Team§cSky§aWARS§b] §aA partida vai começar em §f40 §asegundos!");
					}
				}, 1200);
				
				this.enviar7 = this.scheduler.scheduleSyncDelayedTask(this.plugin, new Runnable() {
					public void run(){
						Bukkit.broadcastMessage("§b[§6Team§cSky§aWARS§b] §aA partida vai começar em §f30 §asegundos!");
					}
				}, 1400);
				
				this.enviar8 = this.scheduler.scheduleSyncDelayedTask(this.plugin, new Runnable() {
					public void run(){
						Bukkit.broadcastMessage("§b[§6Team§cSky§aWARS§b] §aA partida vai começar em §f20 §asegundos!");
					}
				}, 1600);
				
				this.enviar9 = this.scheduler.scheduleSyncDelayedTask(this.plugin, new Runnable() {
					public void run(){
						Bukkit.broadcastMessage("§b[§6Team§cSky§aWARS§b] §aA partida vai começar em §f10 §asegundos!");
					}
				}, 1800);
				
				this.enviar10 = this.scheduler.scheduleSyncDelayedTask(this.plugin, new Runnable() {
					public void run(){
						Bukkit.broadcastMessage("§b[§6Team§cSky§aWARS§b] §aA partida vai começar em §f9 §asegundos!");
					}
				}, 1820);
				
				this.enviar11 = this.scheduler.scheduleSyncDelayedTask(this.plugin, new Runnable() {
					public void run(){
						Bukkit.broadcastMessage("§b[§6Team§cSky§aWARS§b] §aA partida vai começar em §f8 §asegundos!");
					}
				}, 1840);
				
				this.enviar12 = this.scheduler.scheduleSyncDelayedTask(this.plugin, new Runnable() {
					public void run(){
						Bukkit.broadcastMessage("§b[§6Team§cSky§aWARS§b] §aA partida vai começar em §f7 §asegundos!");
					}
				}, 1860);
				
				this.enviar13 = this.scheduler.scheduleSyncDelayedTask(this.plugin, new Runnable() {
					public void run(){
						Bukkit.broadcastMessage("§b[§6Team§cSky§aWARS§b] §aA partida vai começar em §f6 §asegundos!");
					}
				}, 1880);
				
				this.enviar14 = this.scheduler.scheduleSyncDelayedTask(this.plugin, new Runnable() {
					public void run(){
						Bukkit.broadcastMessage("§b[§6Team§cSky§aWARS§b] §aA partida vai começar em §f5 §asegundos!");
					}
				}, 1900);
				
				this.enviar15 = this.scheduler.scheduleSyncDelayedTask(this.plugin, new Runnable() {
					public void run(){
						Bukkit.broadcastMessage("§b[§6Team§cSky§aWARS§b] §aA partida vai começar em §f4 §asegundos!");
					}
				}, 1920);
				
				this.enviar16 = this.scheduler.scheduleSyncDelayedTask(this.plugin, new Runnable() {
					public void run(){
						Bukkit.broadcastMessage("§b[§6Team§cSky§aWARS§b] §aA partida vai começar em §f3 §asegundos!");
					}
				}, 1940);
				
				this.enviar17 = this.scheduler.scheduleSyncDelayedTask(this.plugin, new Runnable() {
					public void run(){
						Bukkit.broadcastMessage("§b[§6Team§cSky§aWARS§b] §aA partida vai começar em §f2 §asegundos!");
					}
				}, 1960);
				
				this.enviar18 = this.scheduler.scheduleSyncDelayedTask(this.plugin, new Runnable() {
					public void run(){
					
						Bukkit.broadcastMessage("§b[§6Team§cSky§aWARS§b] §aA partida vai começar em §f1 §asegundos!");
						
					}
				}, 1980);
				
				
				// Match start, at tick 2000. It turns the whitelist on, so players not on the
				// whitelist cannot join mid-match. Then, for each online player, it wipes
				// experience and inventory (which removes the selectors), marks the match started,
				// shows the deathmatch bar, gives a team to anyone without one, and teleports the
				// player to the team spawn.
				this.enviar20 = this.scheduler.scheduleSyncDelayedTask(this.plugin, new Runnable() {
					public void run(){
						
						Bukkit.broadcastMessage("§b[§6Team§cSky§aWARS§b] §bA partida iniciou,tenha um bom jogo!");
						Bukkit.broadcastMessage("§b[§6Team§cSky§aWARS§b] §bMate seus inimigos.");
						
						
						Bukkit.setWhitelist(true);
						
						for ( Player player : Bukkit.getServer().getOnlinePlayers() ){
							
							player.setExp(0);
							player.getInventory().clear();
							player.getPlayer().playSound(player.getPlayer().getLocation(), Sound.NOTE_PLING, 5, 1);
							// The flag is set inside the loop, so it becomes true as soon as one
							// online player is processed. With nobody online when the task runs,
							// it stays false.
							EvviNor.iniciou = true;
							// BarAPI counts this bar down over 660 seconds. That equals the 13200
							// ticks between this task at tick 2000 and the deathmatch task at tick
							// 15200.
							BarAPI.setMessage(player, "§cDeathMatch", 660);
							
							// Players who picked no team are filled in the fixed order blue,
							// yellow, green, red, each up to two names. With four unassigned
							// players and empty teams, the first two in iteration order go to blue
							// and the next two to yellow. If every team already holds two or more
							// names, the player stays in no team, and none of the spawn teleports
							// below applies.
							if (!ArrayL.vermelho.contains(player.getName()) //Se não está já em algum time
									&& !ArrayL.amarelo.contains(player.getName())
									&& !ArrayL.azul.contains(player.getName())
									&& !ArrayL.verde.contains(player.getName())){
								if (ArrayL.azul.size() < 2){ //Se o time azul ainda não estiver com 2 pessoas, ajusta o jogador para o time Azul
									ArrayL.azul.add(player.getName());
									ArrayL.vermelho.remove(player.getName());
									ArrayL.amarelo.remove(player.getName());
									ArrayL.verde.remove(player.getName());
									player.setDisplayName("§1"+player.getName() + "§f");
									player.setPlayerListName("§1"+player.getName() + "§f");
								}else if (ArrayL.amarelo.size() < 2){ //Se o time amarelo ainda não estiver com 2 pessoas, ajusta o jogador para o time Amarelo
									ArrayL.amarelo.add(player.getName());
									ArrayL.azul.remove(player.getName());
									ArrayL.vermelho.remove(player.getName());
									ArrayL.verde.remove(player.getName());
									player.setDisplayName("§e"+player.getName() + "§f");
									player.setPlayerListName("§e"+player.getName() + "§f");
								}else if (ArrayL.verde.size() < 2){ //Se o time verde ainda não estiver com 2 pessoas, ajusta o jogador para o time Verde
									ArrayL.verde.add(player.getName());
									ArrayL.azul.remove(player.getName());
									ArrayL.vermelho.remove(player.getName());
									ArrayL.amarelo.remove(player.getName());
									player.setDisplayName("§a"+player.getName() + "§f");
									player.setPlayerListName("§a"+player.getName() + "§f");
								}else if (ArrayL.vermelho.size() < 2){ //Se o time vermelho ainda não estiver com 2 pessoas, ajusta o jogador para o time Vermelho
									ArrayL.vermelho.add(player.getName());
									ArrayL.azul.remove(player.getName());
									ArrayL.amarelo.remove(player.getName());
									ArrayL.verde.remove(player.getName());
									player.setDisplayName("§4"+player.getName() + "§f");
									player.setPlayerListName("§4"+player.getName() + "§f");
								}
							}
							// Spawn points come from the config keys spawn.<team>.W, X, Y, Z, P
							// and A. W must name a loaded world, since Bukkit.getWorld returns
							// null for an unknown name. A goes to the yaw and P to the pitch parameter
							// of Location.
							if(ArrayL.vermelho.contains(player.getName())){
					
							String w = plugin.getConfig().getString("spawn.vermelho.W");
							// getDouble returns 0.0 for a key missing from the config, so an unset
							// coordinate places the player at zero on that axis rather than
							// failing.
							double x = plugin.getConfig().getDouble("spawn.vermelho.X");
							double y = plugin.getConfig().getDouble("spawn.vermelho.Y");
							double z = plugin.getConfig().getDouble("spawn.vermelho.Z");
							float p = (float) plugin.getConfig().getDouble("spawn.vermelho.P");
							float a = (float) plugin.getConfig().getDouble("spawn.vermelho.A");
							Location tpto = new Location(Bukkit.getWorld(w), x, y, z, a, p);
							player.teleport(tpto);
						}
						
						// The four team checks are separate ifs. Because the selection and fill
						// code keep each name in only one team list, a player is teleported at
						// most once.
						if(ArrayL.azul.contains(player.getName())){
							String w = plugin.getConfig().getString("spawn.azul.W");
							double x = plugin.getConfig().getDouble("spawn.azul.X");
							double y = plugin.getConfig().getDouble("spawn.azul.Y");
							double z = plugin.getConfig().getDouble("spawn.azul.Z");
							float p = (float) plugin.getConfig().getDouble("spawn.azul.P");
							float a = (float) plugin.getConfig().getDouble("spawn.azul.A");
							Location tpto = new Location(Bukkit.getWorld(w), x, y, z, a, p);
							player.teleport(tpto);
						}
						
						if(ArrayL.verde.contains(player.getName())){
							String w = plugin.getConfig().getString("spawn.verde.W");
							double x = plugin.getConfig().getDouble("spawn.verde.X");
							double y = plugin.getConfig().getDouble("spawn.verde.Y");
							double z = plugin.getConfig().getDouble("spawn.verde.Z");
							float p = (float) plugin.getConfig().getDouble("spawn.verde.P");
							float a = (float) plugin.getConfig().getDouble("spawn.verde.A");
							Location tpto = new Location(Bukkit.getWorld(w), x, y, z, a, p);
							player.teleport(tpto);
						}
						if(ArrayL.amarelo.contains(player.getName())){
					        String w = plugin.getConfig().getString("spawn.amarelo.W");
							double x = plugin.getConfig().getDouble("spawn.amarelo.X");
							double y = plugin.getConfig().getDouble("spawn.amarelo.Y");
							double z = plugin.getConfig().getDouble("spawn.amarelo.Z");
							float p = (float) plugin.getConfig().getDouble("spawn.amarelo.P");
							float a = (float) plugin.getConfig().getDouble("spawn.amarelo.A");
							Location tpto = new Location(Bukkit.getWorld(w), x, y, z, a, p);
							player.teleport(tpto);
						}
						}
						
						
						
					}
				}, 2000);
				
				
				
				// Deathmatch warning at tick 14000. That is 1200 ticks, or 60 seconds, before the
				// deathmatch task at tick 15200, which matches the one-minute text.
				this.enviar21 = scheduler.scheduleSyncDelayedTask(this.plugin, new Runnable() {
					public void run(){
						
						Bukkit.broadcastMessage("§b[§6Team§cSky§aWARS§b] §aDeathMatch iniciando em §f1 §aminuto!");
						
					}
				}, 14000);
				
				// This is the last task of the chain, so the isQueued check in Join keeps
				// reporting it from the fourth join until tick 15200, unless Sair cancels it
				// first.
				this.enviar22 = scheduler.scheduleSyncDelayedTask(this.plugin, new Runnable() {
					public void run(){ 
						Bukkit.broadcastMessage("§b[§6Team§cSky§aWARS§b] §aDeathMatch iniciou!");
						// Every online player, spectators included, is moved to the single
						// spawn.deathmatch location. Setting EvviNor.dm then blocks placing and
						// breaking blocks and switches the MOTD.
						for (Player player : Bukkit.getServer().getOnlinePlayers() ){
							
						
						
						
						
						String w = plugin.getConfig().getString("spawn.deathmatch.W");
						double x = plugin.getConfig().getDouble("spawn.deathmatch.X");
						double y = plugin.getConfig().getDouble("spawn.deathmatch.Y");
						double z = plugin.getConfig().getDouble("spawn.deathmatch.Z");
						float p = (float) plugin.getConfig().getDouble("spawn.deathmatch.P");
						float a = (float) plugin.getConfig().getDouble("spawn.deathmatch.A");
						Location tpto = new Location(Bukkit.getWorld(w), x, y, z, a, p);
						player.teleport(tpto);
						// Like iniciou at the match start, dm is set inside the loop, so it stays
						// false if nobody is online when the task runs.
						EvviNor.dm = true;
						
						}
					}
				}, 15200);
				
			}
			
			
		}
		
	
	@EventHandler
	public void Leave(PlayerQuitEvent e){
		String player = e.getPlayer().getName();
		e.setQuitMessage(null);
		
		ArrayL.verde.remove(player);
		ArrayL.vermelho.remove(player);
		ArrayL.azul.remove(player);
		ArrayL.amarelo.remove(player);
		ArrayL.espectador.remove(player);
	}
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public void Motd(ServerListPingEvent e){
		
		if (EvviNor.iniciou == false){
			e.setMotd("§b§lEm espera");
			e.setMaxPlayers(12);
		}if (EvviNor.iniciou == true){
			e.setMotd("§c§lEm Partida");
			e.setMaxPlayers(12);
		}if (EvviNor.dm == true && EvviNor.iniciou == true){
			e.setMaxPlayers(12);
			e.setMotd("§a§lPartida finalizando");
		}
			
		
	}
	@EventHandler
	public void Fome(FoodLevelChangeEvent e){
		
		HumanEntity p = e.getEntity();
		if (EvviNor.iniciou == false || ArrayL.espectador.contains(p.getName())){
		
			e.setCancelled(true);
			
		}
		
		
		
	}
	
	
		@SuppressWarnings("deprecation")
		@EventHandler
		public void Colocar (BlockPlaceEvent e) {
			
			Player p = e.getPlayer();
			
			if(EvviNor.iniciou == false || EvviNor.dm == true || ArrayL.espectador.contains(p.getName())){
				e.setCancelled(true);
			}
			
			if (p.isOp() && (!EvviNor.iniciou)) {
				e.setCancelled(false);
			}
		}
		
		@SuppressWarnings("deprecation")
		@EventHandler
		public void Quebrar (BlockBreakEvent e) {
			
			Player p = e.getPlayer();
			
			if(EvviNor.iniciou == false || EvviNor.dm == true|| ArrayL.espectador.contains(p.getName())){
				e.setCancelled(true);
			}
			
			if (p.isOp() && (!EvviNor.iniciou)) {
				e.setCancelled(false);
			}
		}
		
		
		
		@EventHandler
		public void Click1(PlayerInteractEvent e) {
			Player p = e.getPlayer();
		if(e.getAction() == Action.RIGHT_CLICK_AIR || e
				.getAction() == Action.RIGHT_CLICK_BLOCK) {
			if(p.getItemInHand().getTypeId() == 152 && "§fTime §4Vermelho".equals(p.getItemInHand().getItemMeta().getDisplayName())) {
				
				if (!ArrayL.vermelho.contains(p.getName())){
				
					if (ArrayL.vermelho.size() <= 2){
			
				p.sendMessage("§b§lVocê entrou no time §c§lVermelho §b§l!");
				BarAPI.setMessage(p, "§bEquipe selecionada: §c§lVermelha §b!", 10);
				p.getPlayer().playSound(p.getPlayer().getLocation(), Sound.NOTE_PLING, 5, 1);
				p.setDisplayName("§4" + p.getPlayer().getName() + "§f");
				p.setPlayerListName("§4" + p.getPlayer().getName() + "§f");
				// The new name is added here and then removed from the other three lists, so a
				// player who switches from blue to red ends up only in red.
				ArrayL.vermelho.add(p.getName());
				ArrayL.amarelo.remove(p.getName());
				ArrayL.azul.remove(p.getName());
				ArrayL.verde.remove(p.getName());
			}else{
				
				p.sendMessage("§c§lEssa equipe está lotada!");
				p.getPlayer().playSound(p.getPlayer().getLocation(), Sound.SKELETON_DEATH, 5, 1);
			}
				}else{
					p.sendMessage("§c§lVocê já está nesta equipe!");
					p.getPlayer().playSound(p.getPlayer().getLocation(), Sound.BLAZE_DEATH, 5, 1);
				}
		}
			
			
		}
		}
	
		@EventHandler
		public void Click2(PlayerInteractEvent e) {
			Player p = e.getPlayer();
		if(e.getAction() == Action.RIGHT_CLICK_AIR || e
				.getAction() == Action.RIGHT_CLICK_BLOCK) {
			if(p.getItemInHand().getTypeId() == 133 && "§fTime §aVerde".equals(p.getItemInHand().getItemMeta().getDisplayName())) {
				
			if (!ArrayL.verde.contains(p.getName())){
				
				if (ArrayL.verde.size() <= 2){
			
				p.sendMessage("§b§lVocê entrou no time §a§lVerde §b§l!");
				BarAPI.setMessage(p, "§bEquipe selecionada: §a§lVerde §b!", 10);
				p.getPlayer().playSound(p.getPlayer().getLocation(), Sound.NOTE_PLING, 5, 1);
				p.setDisplayName("§a" + p.getName() + "§f");
				p.setPlayerListName("§a" + p.getName() + "§f");
				ArrayL.azul.remove(p.getName());
				ArrayL.amarelo.remove(p.getName());
				ArrayL.vermelho.remove(p.getName());
				ArrayL.verde.add(p.getName());
			}else{
				p.sendMessage("§c§lEssa equipe está lotada!");
				p.getPlayer().playSound(p.getPlayer().getLocation(), Sound.SKELETON_DEATH, 5, 1);
			}
			}else{
				p.sendMessage("§c§lVocê já está nesta equipe!");
				p.getPlayer().playSound(p.getPlayer().getLocation(), Sound.BLAZE_DEATH, 5, 1);
			}
			}
		}
	}
		
		@EventHandler
		public void Click3(PlayerInteractEvent e) {
			Player p = e.getPlayer();
		if(e.getAction() == Action.RIGHT_CLICK_AIR || e
				.getAction() == Action.RIGHT_CLICK_BLOCK) {
		if(p.getItemInHand().getTypeId() == 41 && "§fTime §eAmarelo".equals(p.getItemInHand().getItemMeta().getDisplayName())) {
			
			if (!ArrayL.amarelo.contains(p.getName())){
				
				if (ArrayL.amarelo.size() <= 2){
			
				p.sendMessage("§b§lVocê entrou no time §e§lAmarelo §b§l!");
				BarAPI.setMessage(p, "§bEquipe selecionada: §e§lAmarela §b!", 10);
				p.getPlayer().playSound(p.getPlayer().getLocation(), Sound.NOTE_PLING, 5, 1);
				p.setDisplayName("§e" + p.getName() + "§f");
				p.setPlayerListName("§e" + p.getName() + "§f");
				ArrayL.amarelo.add(p.getName());
				ArrayL.azul.remove(p.getName());
				ArrayL.vermelho.remove(p.getName());
				ArrayL.verde.remove(p.getName());
			}else{
				p.sendMessage("§c§lEssa equipe está lotada!");
				p.getPlayer().playSound(p.getPlayer().getLocation(), Sound.SKELETON_DEATH, 5, 1);
			}
			}else{
				p.sendMessage("§c§lVocê já está nesta equipe!");
				p.getPlayer().playSound(p.getPlayer().getLocation(), Sound.BLAZE_DEATH, 5, 1);
			}
			
		}
		}
		}
		
		@EventHandler
		public void Click4(PlayerInteractEvent e) {
			Player p = e.getPlayer();
		if(e.getAction() == Action.RIGHT_CLICK_AIR || e
				.getAction() == Action.RIGHT_CLICK_BLOCK) {
		if(p.getItemInHand().getTypeId() == 22&& "§fTime §1Azul".equals(p.getItemInHand().getItemMeta().getDisplayName())) {
			
			if (!ArrayL.azul.contains(p.getName())){
				
				if (ArrayL.azul.size() <= 2){
			
				p.sendMessage("§b§lVocê entrou no time §1§lAzul §b§l!");
				BarAPI.setMessage(p, "§bEquipe selecionada: §1§lAzul §b!", 10);
				p.getPlayer().playSound(p.getPlayer().getLocation(), Sound.NOTE_PLING, 5, 1);
				p.setDisplayName("§1" + p.getName() + "§f");
				p.setPlayerListName("§1" + p.getName() + "§f");
				ArrayL.amarelo.remove(p.getName());
				ArrayL.azul.add(p.getName());
				ArrayL.vermelho.remove(p.getName());
				ArrayL.verde.remove(p.getName());
				
			}else{
				p.sendMessage("§c§lEssa equipe está lotada!");
				p.getPlayer().playSound(p.getPlayer().getLocation(), Sound.SKELETON_DEATH, 5, 1);
			}
			}else{
				p.sendMessage("§c§lVocê já está nesta equipe!");
				p.getPlayer().playSound(p.getPlayer().getLocation(), Sound.BLAZE_DEATH, 5, 1);
			}
		}
		}
		}
		
		
		@EventHandler
		public void Chuva(WeatherChangeEvent e){
			e.setCancelled(true);
		}
		
		@EventHandler
		public void Drop(PlayerDropItemEvent e){
			Player p = e.getPlayer();
			if (EvviNor.iniciou == false || ArrayL.espectador.contains(p.getName())){
				e.setCancelled(true);
			}
		}
		
		@EventHandler
		public void Interact(PlayerInteractEvent e){
			String p = e.getPlayer().getName();
			if (EvviNor.iniciou == false || ArrayL.espectador.contains(p)){
				e.setCancelled(true);
			}
		}
		
		@EventHandler
		public void Inventario (InventoryClickEvent e){
			String p = e.getWhoClicked().getName();
			if (EvviNor.iniciou == false || ArrayL.espectador.contains(p)){
				e.setCancelled(true);
			}
		}
		
		@EventHandler
		public void Dano1(EntityDamageEvent e){
			EntityType t = e.getEntity().getType();
			// The cast to Player happens only for PLAYER entities, so it cannot fail. Any other
			// entity gets a null name.
			String p = t == EntityType.PLAYER ? ((Player) e.getEntity()).getName() : null;
			// While the match has not started, damage to any entity is cancelled, and a spectator
			// takes none at all.
			if (EvviNor.iniciou == false || ArrayL.espectador.contains(p)){
				e.setCancelled(true);
			}
		}
		
	
		//Cancelado criaturas de spawn
		
	
				@EventHandler
				public void onCreeperSpawn(CreatureSpawnEvent e) {
				    // Each of these handlers cancels one mob type whatever the spawn reason, since
				    // no reason is checked. Natural, spawner, egg and plugin spawns of that type
				    // are all blocked.
				    if (e.getEntity() instanceof Creeper) {
				        e.setCancelled(true);
				    }
				}
				 
				@EventHandler
				public void onSkeletonSpawn(CreatureSpawnEvent e) {
				    if (e.getEntity() instanceof Skeleton) {
				        e.setCancelled(true);
				    }
				}
				 
				@EventHandler
				public void onSpiderSpawn(CreatureSpawnEvent e) {
				    if (e.getEntity() instanceof Spider) {
				        // CaveSpider is a subtype of Spider in the Bukkit API, so this handler
				        // also cancels cave spiders. Removing onCaveSpiderSpawn alone would not
				        // let them spawn.
				        e.setCancelled(true);
				    }
				}
				
				@EventHandler
				public void onWitherSpawn(CreatureSpawnEvent e) {
				    if (e.getEntity() instanceof Wither) {
				        e.setCancelled(true);
				    }
				}
				
				@EventHandler
				public void onZombieSpawn(CreatureSpawnEvent e) {
				    if (e.getEntity() instanceof Zombie) {
				        // PigZombie is a subtype of Zombie in the Bukkit API, so this check also
				        // matches zombie pigmen, independently of onPigZombieSpawn.
				        e.setCancelled(true);
				    }
				}
				
				@EventHandler
				public void onSlimeSpawn(CreatureSpawnEvent e) {
				    if (e.getEntity() instanceof Slime) {
				        // MagmaCube is a subtype of Slime in the Bukkit API, so this handler also
				        // cancels magma cubes, alongside onMagmaCubeSpawn.
				        e.setCancelled(true);
				    }
				}
				
				@EventHandler
				public void onPigZombieSpawn(CreatureSpawnEvent e) {
				    if (e.getEntity() instanceof PigZombie) {
				        e.setCancelled(true);
				    }
				}
				
				@EventHandler
				public void onEndermanSpawn(CreatureSpawnEvent e) {
				    if (e.getEntity() instanceof Enderman) {
				        e.setCancelled(true);
				    }
				}
				
				@EventHandler
				public void onCaveSpiderSpawn(CreatureSpawnEvent e) {
				    if (e.getEntity() instanceof CaveSpider) {
				        e.setCancelled(true);
				    }
				}
				
				@EventHandler
				public void onSilverfishSpawn(CreatureSpawnEvent e) {
				    if (e.getEntity() instanceof Silverfish) {
				        e.setCancelled(true);
				    }
				}
				
				@EventHandler
				public void onBlazeSpawn(CreatureSpawnEvent e) {
				    if (e.getEntity() instanceof Blaze) {
				        e.setCancelled(true);
				    }
				}
				
				@EventHandler
				public void onMagmaCubeSpawn(CreatureSpawnEvent e) {
				    if (e.getEntity() instanceof MagmaCube) {
				        e.setCancelled(true);
				    }
				}
				
				@EventHandler
				public void onWitchSpawn(CreatureSpawnEvent e) {
				    if (e.getEntity() instanceof Witch) {
				        e.setCancelled(true);
				    }
				}
				
				/*** A PARTIR DAQUI COMEÇA A PARTE DOS MOBS NÃO AGRESIVOS **/
				
				@EventHandler
				public void onSheepSpawn(CreatureSpawnEvent e) {
				    if (e.getEntity() instanceof Sheep) {
				        e.setCancelled(true);
				    }
				}
				
				@EventHandler
				public void onCowSpawn(CreatureSpawnEvent e) {
				    if (e.getEntity() instanceof Cow) {
				        // MushroomCow is a subtype of Cow in the Bukkit API, so mooshrooms are
				        // cancelled here as well as in onMooshroomSpawn.
				        e.setCancelled(true);
				    }
				}
				
				@EventHandler
				public void onChickenSpawn(CreatureSpawnEvent e) {
				    if (e.getEntity() instanceof Chicken) {
				        e.setCancelled(true);
				    }
				}
				
				@EventHandler
				public void onSquidSpawn(CreatureSpawnEvent e) {
				    if (e.getEntity() instanceof Squid) {
				        e.setCancelled(true);
				    }
				}
				
				@EventHandler
				public void onWolfSpawn(CreatureSpawnEvent e) {
				    if (e.getEntity() instanceof Wolf) {
				        e.setCancelled(true);
				    }
				}
				
				@EventHandler
				public void onMooshroomSpawn(CreatureSpawnEvent e) {
				    if (e.getEntity() instanceof MushroomCow) {
				        e.setCancelled(true);
				    }
				}
				
				@EventHandler
				public void onOcelotSpawn(CreatureSpawnEvent e) {
				    if (e.getEntity() instanceof Ocelot) {
				        e.setCancelled(true);
				    }
				}
				
				@EventHandler
				public void onVillagerSpawn(CreatureSpawnEvent e) {
				    if (e.getEntity() instanceof Villager) {
				        // Unlike the handlers around it, this one sets cancelled to false, so
				        // villager spawns go ahead.
				        e.setCancelled(false);
				    }
				}
				
				@EventHandler
				public void onHorseSpawn(CreatureSpawnEvent e) {
				    if (e.getEntity() instanceof Horse) {
				        // Also sets cancelled to false, so horses may spawn while the other listed
				        // animals may not.
				        e.setCancelled(false);
				    }
				}
				
				@EventHandler
				public void onEnderDragonSpawn(CreatureSpawnEvent e) {
				    if (e.getEntity() instanceof EnderDragon) {
				        e.setCancelled(true);
				    }
				}
				
				@EventHandler
				public void onPigSpawn(CreatureSpawnEvent e) {
				    if (e.getEntity() instanceof Pig) {
				        e.setCancelled(true);
				    }
				}
				
				@EventHandler
				public void Respawn(PlayerRespawnEvent e){
					
					Player player = e.getPlayer();
					
					String w = plugin.getConfig().getString("spawn.espectador.W");
					double x = plugin.getConfig().getDouble("spawn.espectador.X");
					double y = plugin.getConfig().getDouble("spawn.espectador.Y");
					double z = plugin.getConfig().getDouble("spawn.espectador.Z");
					float p = (float) plugin.getConfig().getDouble("spawn.espectador.P");
					float a = (float) plugin.getConfig().getDouble("spawn.espectador.A");
					Location tpto = new Location(Bukkit.getWorld(w), x, y, z, a, p);
					e.setRespawnLocation(tpto);
					player.teleport(tpto);
					
					ArrayL.espectador.add(player.getName());
					ArrayL.verde.remove(player.getName());
					ArrayL.vermelho.remove(player.getName() );
					ArrayL.azul.remove(player.getName() );
					ArrayL.amarelo.remove(player.getName() );
					
					// Hides the spectator from every online player, the spectator included, and
					// gives the spectator flight, a grey list name and an empty inventory.
					for (Player v : Bukkit.getOnlinePlayers()){
						
						v.hidePlayer(player);
						
						player.setAllowFlight(true);
						player.setPlayerListName("§8" + player.getName());
						
						player.getInventory().clear();
						
					}
					
					
				}
				
				@EventHandler
				public void CancelandoComandos(final PlayerCommandPreprocessEvent e){
					
					Player p = e.getPlayer();
					if(!e.getMessage().equalsIgnoreCase("/money")&&!e.getMessage().equalsIgnoreCase("/lobby")&&!e.getMessage().equalsIgnoreCase("/stop")) { 
			  			// Once the match or the deathmatch has started, commands other than /money,
			  			// /lobby and /stop are cancelled and the sender is told why.
			  			if(EvviNor.iniciou == true || (EvviNor.dm == true)) { //Se jogo já iniciado, então 
			   				e.setCancelled(true); //Cancelar o comando (false = Autorizar o comando) 
			  		  		p.sendMessage("§b[§6Team§cSky§aWARS§b] §cVocê não pode usar comandos enquanto está no jogo!"); 
			  			} 
				}
			  			// Only holders of evvinor.fecharpartida can end the server through
			  			// /stop here.
			  			if(e.getMessage().equalsIgnoreCase("/stop")){ 
			   				// A sender without the permission is not cancelled here, because /stop
			   				// is exempt from the block above, so the command goes on to the
			   				// server's normal handling.
			   				if(p.hasPermission("evvinor.fecharpartida")){ 
			   					Bukkit.shutdown(); 
			   					Bukkit.setWhitelist(false);
			   				}
					
					}
				}
				
				@EventHandler
				public void NaoBateNoProprioTime (EntityDamageByEntityEvent e) {
					if (e.getDamager() instanceof Player && e.getEntity() instanceof Player) {
						
						Player p1 = (Player) e.getDamager();
						Player p2 = (Player) e.getEntity();
						 
						if (ArrayL.vermelho.contains(p1.getPlayer().getName()) && ArrayL.vermelho.contains(p2.getName())) {
							e.setCancelled(true);
						}
						if (ArrayL.azul.contains(p1.getPlayer().getName()) && ArrayL.azul.contains(p2.getName())) {
							e.setCancelled(true);
						}
						if (ArrayL.verde.contains(p1.getPlayer().getName()) && ArrayL.verde.contains(p2.getName())) {
							e.setCancelled(true);
						}
						if (ArrayL.amarelo.contains(p1.getPlayer().getName()) && ArrayL.amarelo.contains(p2.getName())) {
							e.setCancelled(true);
						}
						// Checked separately from the team tests, so a hit on a spectator is
						// cancelled even when the attacker has no team.
						if (ArrayL.espectador.contains(p2.getName())) {
							e.setCancelled(true);
						}
						
					}
					
				}
				
				@EventHandler
				public void NaoQueima(final BlockBurnEvent e){
					
					e.setCancelled(true);
					
				}
	
				@EventHandler
				public void Morrer (PlayerDeathEvent e) {
					
					Player player = e.getEntity().getPlayer();
					
					
					ArrayL.espectador.add(player.getName());
					ArrayL.verde.remove(player.getName());
					ArrayL.vermelho.remove(player.getName() );
					ArrayL.azul.remove(player.getName() );
					ArrayL.amarelo.remove(player.getName() );
				
					
					player.hidePlayer(player);
					
					player.setAllowFlight(true);
					player.setPlayerListName("§8" + player.getName());
					
					player.getInventory().clear();
					
					
					
					
					
					if (EvviNor.iniciou == true){
						
						
						
						
		

						
						
						// Each death schedules ten tasks: five checks at 20 ticks that broadcast a
						// result, and five at 340 ticks that shut down. Each pair tests one
						// outcome, either exactly one non-empty team or all four empty. For
						// example, if blue has one name left and the other teams none, the blue
						// message fires at tick 20 and the blue shutdown check at tick 340. Names
						// in no team are not counted.
						scheduler.scheduleSyncDelayedTask(this.plugin, new Runnable() {
							public void run(){
								
								if (ArrayL.verde.size() == 0 && ArrayL.amarelo.size() == 0 && ArrayL.azul.size() == 0 && ArrayL.vermelho.size() >= 1){
									
									Bukkit.broadcastMessage("§b[§6Team§cSky§aWARS§b] §6A equipe §4Vermelha §6venceu a partida!");
									Bukkit.broadcastMessage("§b[§6Team§cSky§aWARS§b] §6Aguarde 15 segundos para ser teleportado.");
								}
								}
							
						}, 20);
						
						// Each shutdown task repeats the check it follows, so the server shuts down
						// only when that outcome still holds 340 ticks (about 17 s) after the death.
						// The whitelist set at match start is lifted first.
						scheduler.scheduleSyncDelayedTask(this.plugin, new Runnable() {
							public void run(){
								
								if (ArrayL.verde.size() == 0 && ArrayL.amarelo.size() == 0 && ArrayL.azul.size() == 0 && ArrayL.vermelho.size() >= 1){
									Bukkit.setWhitelist(false);
								Bukkit.shutdown();
								}
							}
						
						}, 340);
						
						
						
						
						
						scheduler.scheduleSyncDelayedTask(this.plugin, new Runnable() {
							public void run(){
								
								if (ArrayL.verde.size() >= 1 && ArrayL.amarelo.size() == 0 && ArrayL.azul.size() == 0 && ArrayL.vermelho.size() == 0){
									
									Bukkit.broadcastMessage("§b[§6Team§cSky§aWARS§b] §6A equipe §aVerde §6venceu a partida!");
									Bukkit.broadcastMessage("§b[§6Team§cSky§aWARS§b] §6Aguarde 15 segundos para ser teleportado.");
								}
								}
							
							
						}, 20);
						
						scheduler.scheduleSyncDelayedTask(this.plugin, new Runnable() {
							public void run(){
							
								if (ArrayL.verde.size() >= 1 && ArrayL.amarelo.size() == 0 && ArrayL.azul.size() == 0 && ArrayL.vermelho.size() == 0){
									Bukkit.setWhitelist(false);
								Bukkit.shutdown();
								}
							}
						
						}, 340);
						
						
						scheduler.scheduleSyncDelayedTask(this.plugin, new Runnable() {
							public void run(){
								
								if (ArrayL.verde.size() == 0 && ArrayL.amarelo.size() >= 1 && ArrayL.azul.size() == 0 && ArrayL.vermelho.size() == 0){
									
									Bukkit.broadcastMessage("§b[§6Team§cSky§aWARS§b] §6A equipe §eAmarela §6venceu a partida!");
									Bukkit.broadcastMessage("§b[§6Team§cSky§aWARS§b] §6Aguarde 15 segundos para ser teleportado.");
								}
								}
							
						}, 20);
						
						scheduler.scheduleSyncDelayedTask(this.plugin, new Runnable() {
							public void run(){
								if (ArrayL.verde.size() == 0 && ArrayL.amarelo.size() >= 1 && ArrayL.azul.size() == 0 && ArrayL.vermelho.size() == 0){
									Bukkit.setWhitelist(false);
								Bukkit.shutdown();
								}
							}
						
						}, 340);
						
						
						
						scheduler.scheduleSyncDelayedTask(this.plugin, new Runnable() {
							public void run(){
								
								if (ArrayL.verde.size() == 0 && ArrayL.amarelo.size() == 0 && ArrayL.azul.size() >= 1 && ArrayL.vermelho.size() == 0){
									
									Bukkit.broadcastMessage("§b[§6Team§cSky§aWARS§b] §6A equipe §1Azul §6venceu a partida!");
									Bukkit.broadcastMessage("§b[§6Team§cSky§aWARS§b] §6Aguarde 15 segundos para ser teleportado.");
								}
								}
							
							
						}, 20);
						
						scheduler.scheduleSyncDelayedTask(this.plugin, new Runnable() {
							public void run(){
							
								if (ArrayL.verde.size() == 0 && ArrayL.amarelo.size() == 0 && ArrayL.azul.size() >= 1 && ArrayL.vermelho.size() == 0){
									Bukkit.setWhitelist(false);
								Bukkit.shutdown();
								}
							}
						
						}, 340);
						
						// All four lists empty means nobody won. For example, if the last two team
						// players die within 20 ticks of each other, the first death's check
						// already sees empty lists.
						scheduler.scheduleSyncDelayedTask(this.plugin, new Runnable() {
							public void run(){
								
								if (ArrayL.verde.size() == 0 && ArrayL.amarelo.size() == 0 && ArrayL.azul.size() == 0 && ArrayL.vermelho.size() == 0){
									
									Bukkit.broadcastMessage("§b[§6Team§cSky§aWARS§b] §6Partida sem vencedor!");
									Bukkit.broadcastMessage("§b[§6Team§cSky§aWARS§b] §6Aguarde 15 segundos para ser teleportado.");
								}
								}
							
						}, 20);
						
						scheduler.scheduleSyncDelayedTask(this.plugin, new Runnable() {
							public void run(){
							
								if (ArrayL.verde.size() == 0 && ArrayL.amarelo.size() == 0 && ArrayL.azul.size() == 0 && ArrayL.vermelho.size() == 0){
									Bukkit.setWhitelist(false);
								Bukkit.shutdown();
								}
							}
						
						}, 340);
						
					
						
					}
					
					
				
				}
				
				@EventHandler
				public void NaoBateNoEspectador (EntityDamageByEntityEvent e) {
					
					if (!(e.getEntity() instanceof Player)) {
						return;
					}
					
					Player p2 = (Player) e.getEntity();
					
						
						if (ArrayL.espectador.contains(p2.getName())) {
						
							e.setCancelled(true);
						
					}
					
					
				}
				
				@EventHandler
				public void Pegar(PlayerPickupItemEvent e){
					
					Player p = e.getPlayer();
					
					if (ArrayL.espectador.contains(p.getName())){
						
						e.setCancelled(true);
						
					}
					
					if (EvviNor.iniciou == false ){
						e.setCancelled(true);
					}
					
				}
				
				@EventHandler
				public void Dormir(PlayerBedEnterEvent e){
					
					Player p = e.getPlayer();
					
					if (ArrayL.espectador.contains(p.getName())){
						e.setCancelled(true);
					}
					
				}
				
				@EventHandler
				public void Chat(PlayerChatEvent e){
					
					Player p = e.getPlayer();
					
					if (ArrayL.espectador.contains(p.getName())){
						
						e.setCancelled(true);
						p.sendMessage("§b[§6Team§cSky§aWARS§b] §cVocê não pode enviar mensagens como espectador!");
						
					}
					
				}
				
				@EventHandler
				public void  Vingador (PlayerDeathEvent e) {
					
					if (e.getEntity().getKiller() != null){
					e.setDeathMessage("§b[§6Team§cSky§aWARS§b] §c" + e.getEntity().getKiller().getName() + " §amatou §c " + e.getEntity().getName() + " §a!");
					}
					// getKiller is null when no player made the kill, and the message then
					// names only the dead player.
					if (e.getEntity().getKiller() == null){
						e.setDeathMessage("§b[§6Team§cSky§aWARS§b] §c" + e.getEntity().getName() + " §amorreu!");
					}
					
				}
				
				@EventHandler
				public void Sair(PlayerQuitEvent e) {
					
					this.cancelar = this.scheduler.scheduleSyncDelayedTask(this.plugin, new Runnable() {
						@SuppressWarnings("deprecation")
						public void run(){
							// With one or no player left, every task id from the Join chain is
							// cancelled, which also clears the isQueued check so a later fourth
							// join schedules a fresh chain. For example, with four online, three
							// quitting during the countdown leaves one and stops it. Two quitting
							// leaves two online, and the chain keeps running.
							if (Bukkit.getOnlinePlayers().length <= 1){
								Bukkit.getScheduler().cancelTask(enviar);
								Bukkit.getScheduler().cancelTask(enviar1);
								Bukkit.getScheduler().cancelTask(enviar2);
								Bukkit.getScheduler().cancelTask(enviar3);
								Bukkit.getScheduler().cancelTask(enviar4);
								Bukkit.getScheduler().cancelTask(enviar5);
								Bukkit.getScheduler().cancelTask(enviar6);
								Bukkit.getScheduler().cancelTask(enviar7);
								Bukkit.getScheduler().cancelTask(enviar8);
								Bukkit.getScheduler().cancelTask(enviar9);
								Bukkit.getScheduler().cancelTask(enviar10);
								Bukkit.getScheduler().cancelTask(enviar11);
								Bukkit.getScheduler().cancelTask(enviar12);
								Bukkit.getScheduler().cancelTask(enviar13);
								Bukkit.getScheduler().cancelTask(enviar14);
								Bukkit.getScheduler().cancelTask(enviar15);
								Bukkit.getScheduler().cancelTask(enviar16);
								Bukkit.getScheduler().cancelTask(enviar17);
								Bukkit.getScheduler().cancelTask(enviar18);
								Bukkit.getScheduler().cancelTask(enviar19);
								Bukkit.getScheduler().cancelTask(enviar20);
								Bukkit.getScheduler().cancelTask(enviar21);
								Bukkit.getScheduler().cancelTask(enviar22);
							}
						}
						
					}, 20);
					// During the match, a quit schedules the same result and shutdown checks as a
					// death, so a team whose last players leave loses just as if they had died.
					if (EvviNor.iniciou == true){
						
						
						
						
		

						
						
						scheduler.scheduleSyncDelayedTask(this.plugin, new Runnable() {
							public void run(){
								
								if (ArrayL.verde.size() == 0 && ArrayL.amarelo.size() == 0 && ArrayL.azul.size() == 0 && ArrayL.vermelho.size() >= 1){
									
									Bukkit.broadcastMessage("§b[§6Team§cSky§aWARS§b] §6A equipe §4Vermelha §6venceu a partida!");
									Bukkit.broadcastMessage("§b[§6Team§cSky§aWARS§b] §6Aguarde 15 segundos para ser teleportado.");
								}
								}
							
						}, 20);
						
						scheduler.scheduleSyncDelayedTask(this.plugin, new Runnable() {
							public void run(){
								
								if (ArrayL.verde.size() == 0 && ArrayL.amarelo.size() == 0 && ArrayL.azul.size() == 0 && ArrayL.vermelho.size() >= 1){
									Bukkit.setWhitelist(false);
								Bukkit.shutdown();
								}
							}
						
						}, 340);
						
						
						
						
						
						scheduler.scheduleSyncDelayedTask(this.plugin, new Runnable() {
							public void run(){
								
								if (ArrayL.verde.size() >= 1 && ArrayL.amarelo.size() == 0 && ArrayL.azul.size() == 0 && ArrayL.vermelho.size() == 0){
									
									Bukkit.broadcastMessage("§b[§6Team§cSky§aWARS§b] §6A equipe §aVerde §6venceu a partida!");
									Bukkit.broadcastMessage("§b[§6Team§cSky§aWARS§b] §6Aguarde 15 segundos para ser teleportado.");
								}
								}
							
							
						}, 20);
						
						scheduler.scheduleSyncDelayedTask(this.plugin, new Runnable() {
							public void run(){
							
								if (ArrayL.verde.size() >= 1 && ArrayL.amarelo.size() == 0 && ArrayL.azul.size() == 0 && ArrayL.vermelho.size() == 0){
									Bukkit.setWhitelist(false);
								Bukkit.shutdown();
								}
							}
						
						}, 340);
						
						
						scheduler.scheduleSyncDelayedTask(this.plugin, new Runnable() {
							public void run(){
								
								if (ArrayL.verde.size() == 0 && ArrayL.amarelo.size() >= 1 && ArrayL.azul.size() == 0 && ArrayL.vermelho.size() == 0){
									
									Bukkit.broadcastMessage("§b[§6Team§cSky§aWARS§b] §6A equipe §eAmarela §6venceu a partida!");
									Bukkit.broadcastMessage("§b[§6Team§cSky§aWARS§b] §6Aguarde 15 segundos para ser teleportado.");
								}
								}
							
						}, 20);
						
						scheduler.scheduleSyncDelayedTask(this.plugin, new Runnable() {
							public void run(){
							
								if (ArrayL.verde.size() == 0 && ArrayL.amarelo.size() >= 1 && ArrayL.azul.size() == 0 && ArrayL.vermelho.size() == 0){
									Bukkit.setWhitelist(false);
								Bukkit.shutdown();
								}
							}
						
						}, 340);
						
						
						
						scheduler.scheduleSyncDelayedTask(this.plugin, new Runnable() {
							public void run(){
								
								if (ArrayL.verde.size() == 0 && ArrayL.amarelo.size() == 0 && ArrayL.azul.size() >= 1 && ArrayL.vermelho.size() == 0){
									
									Bukkit.broadcastMessage("§b[§6Team§cSky§aWARS§b] §6A equipe §1Azul §6venceu a partida!");
									Bukkit.broadcastMessage("§b[§6Team§cSky§aWARS§b] §6Aguarde 15 segundos para ser teleportado.");
								}
								}
							
							
						}, 20);
						
						scheduler.scheduleSyncDelayedTask(this.plugin, new Runnable() {
							public void run(){
							
								if (ArrayL.verde.size() == 0 && ArrayL.amarelo.size() == 0 && ArrayL.azul.size() >= 1 && ArrayL.vermelho.size() == 0){
									Bukkit.setWhitelist(false);
								Bukkit.shutdown();
								}
							}
						
						}, 340);
						
						scheduler.scheduleSyncDelayedTask(this.plugin, new Runnable() {
							public void run(){
								
								if (ArrayL.verde.size() == 0 && ArrayL.amarelo.size() == 0 && ArrayL.azul.size() == 0 && ArrayL.vermelho.size() == 0){
									
									Bukkit.broadcastMessage("§b[§6Team§cSky§aWARS§b] §6Partida sem vencedor!");
									Bukkit.broadcastMessage("§b[§6Team§cSky§aWARS§b] §6Aguarde 15 segundos para ser teleportado.");
								}
								}
							
						}, 20);
						
						scheduler.scheduleSyncDelayedTask(this.plugin, new Runnable() {
							public void run(){
							
								if (ArrayL.verde.size() == 0 && ArrayL.amarelo.size() == 0 && ArrayL.azul.size() == 0 && ArrayL.vermelho.size() == 0){
									Bukkit.setWhitelist(false);
								Bukkit.shutdown();
								}
							}
						
						}, 340);
			
					
					
					
				}
				
			}
				
				
				@EventHandler
				public void onEntityDamageByEntityEvent(EntityDamageByEntityEvent event) {
				    if (event.getDamager() instanceof Arrow) {
				        if (!(event.getEntity() instanceof Player)) {
				            return;
				        }
				 
				        Arrow arrow = (Arrow) event.getDamager();
				        Player victim = (Player) event.getEntity();
				 
				        if (!(arrow.getShooter() instanceof Player)) {
				            return;
				        }
				        Player shooter = (Player) arrow.getShooter();
				        if ((ArrayL.vermelho.contains(shooter.getName())) && (ArrayL.vermelho.contains(victim.getName()))) {
				            event.setCancelled(true);
				            return;}
				        if ((ArrayL.azul.contains(shooter.getName())) && (ArrayL.azul.contains(victim.getName()))) {
				            event.setCancelled(true);
				            return;}
				        if ((ArrayL.amarelo.contains(shooter.getName())) && (ArrayL.amarelo.contains(victim.getName()))) {
				            event.setCancelled(true);
				            return;}
				        if ((ArrayL.verde.contains(shooter.getName())) && (ArrayL.verde.contains(victim.getName()))) {
				            event.setCancelled(true);
				            return;}
				    }
				}
		
}
