// Stand-in: Minecraft server API
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory extends Inventory {
	public PlayerInventory() { super(36, "Inventory"); }
	/**
	 * Main hand is always slot 0.
	 */
	public ItemStack getItemInMainHand() { return getItem(0) == null ? new ItemStack(Material.AIR) : getItem(0); }
	public void setItemInMainHand(ItemStack item) { setItem(0, item); }
}
