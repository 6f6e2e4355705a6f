// Stand-in: Minecraft server API
package org.bukkit.inventory;

import org.bukkit.entity.Player;

public class InventoryView {
	private Inventory top;
	private Player player;
	public InventoryView(Inventory top, Player player) { this.top = top; this.player = player; }
	public Inventory getTopInventory() { return top; }
	public Player getPlayer() { return player; }
	public String getTitle() { return top.title; }
}
