package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Scoreboard;

/**
 * Stand-in of the 1.7-era server API, written for this plug-in's tests and console; not the real
 * server. What a player would see (messages, teleports, who is hidden, flight) is printed; the tab
 * list, sounds, potion effects, experience, food and health have nothing here to act on and do nothing.
 */
public class Player implements HumanEntity, CommandSender {
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	private final Set<String> hidden = new HashSet<String>();
	private String displayName;
	private boolean allowFlight;
	private Scoreboard scoreboard;
	/** Set by the host: where the player stands, the held hotbar slot, and the last killer. */
	public Location location;
	public int heldSlot;
	public Player killer;

	public Player(String name, Location location) {
		this.name = name;
		this.displayName = name;
		this.location = location;
	}

	private void show(String line) {
		Bukkit.getServer().out.println(line);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public EntityType getType() {
		return EntityType.PLAYER;
	}

	public Player getPlayer() {
		return this;
	}

	@Override
	public void sendMessage(String message) {
		show("[to " + name + "] " + message);
	}

	public boolean isOp() {
		return Bukkit.getServer().ops.contains(name);
	}

	/** An op holds every evvinor.* node; no one else holds any. */
	@Override
	public boolean hasPermission(String node) {
		return isOp() && node.startsWith("evvinor.");
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean teleport(Location to) {
		location = to;
		show(name + " teleported to " + to);
		return true;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public void updateInventory() {
	}

	public ItemStack getItemInHand() {
		ItemStack item = inventory.getItem(heldSlot);
		return item == null ? new ItemStack(Material.AIR) : item;
	}

	public void removePotionEffect(PotionEffectType type) {
	}

	public void setExp(float exp) {
	}

	public void setLevel(int level) {
	}

	public void setExhaustion(float value) {
	}

	public void setFoodLevel(int value) {
	}

	public void setHealth(double health) {
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
	}

	public void hidePlayer(Player player) {
		if (hidden.add(player.getName())) {
			show(name + " can no longer see " + player.getName());
		}
	}

	public void showPlayer(Player player) {
		if (hidden.remove(player.getName())) {
			show(name + " can see " + player.getName() + " again");
		}
	}

	public void setAllowFlight(boolean flight) {
		if (flight != allowFlight) {
			show(name + (flight ? " may fly" : " may no longer fly"));
		}
		allowFlight = flight;
	}

	public void setPlayerListName(String name) {
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public String getDisplayName() {
		return displayName;
	}

	public Player getKiller() {
		return killer;
	}

	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}

	public Scoreboard getScoreboard() {
		return scoreboard;
	}
}
