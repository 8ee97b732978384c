package org.bukkit.inventory;

import java.util.Arrays;

/** Stand-in of the 1.7-era server API, written for this plug-in's tests and console; not the real server. */
public class PlayerInventory {
	/** Slots 0 to 8 are the hotbar; 36 to 39 hold boots, leggings, chestplate and helmet. */
	private final ItemStack[] slots = new ItemStack[40];

	public void clear() {
		Arrays.fill(slots, null);
	}

	public ItemStack getItem(int slot) {
		return slots[slot];
	}

	public void setItem(int slot, ItemStack item) {
		slots[slot] = item;
	}

	public void setBoots(ItemStack item) {
		slots[36] = item;
	}

	public void setLeggings(ItemStack item) {
		slots[37] = item;
	}

	public void setChestplate(ItemStack item) {
		slots[38] = item;
	}

	public void setHelmet(ItemStack item) {
		slots[39] = item;
	}
}
