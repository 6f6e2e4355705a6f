// Stand-in: Minecraft server API
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.*;

public class InventoryClickEvent extends Event {
	private int slot;
	public InventoryClickEvent(InventoryView view, int slot) { this.view = view; this.slot = slot; }
	public Player getWhoClicked() { return view.getPlayer(); }
	/**
	 * Reads only the top inventory.
	 */
	public ItemStack getCurrentItem() { return getInventory().getItem(slot); }
}
