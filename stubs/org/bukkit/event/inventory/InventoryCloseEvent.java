// Stand-in: Minecraft server API
package org.bukkit.event.inventory;

import org.bukkit.event.Event;
import org.bukkit.inventory.InventoryView;

public class InventoryCloseEvent extends Event {
	public InventoryCloseEvent(InventoryView view) { this.view = view; player = view.getPlayer(); }
}
