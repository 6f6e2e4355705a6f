// Stand-in: Minecraft server API
package org.bukkit.event;

import org.bukkit.block.Block;
import org.bukkit.entity.*;
import org.bukkit.inventory.*;

/** What the events here carry and show. */
public abstract class Event implements Cancellable {
	protected Player player;
	protected Block block;
	protected Entity entity;
	protected InventoryView view;
	private boolean cancelled;
	public Player getPlayer() { return player; }
	public Block getBlock() { return block; }
	public Entity getEntity() { return entity; }
	public EntityType getEntityType() { return entity.getType(); }
	public InventoryView getView() { return view; }
	public Inventory getInventory() { return view.getTopInventory(); }
	/**
	 * Every event here can be cancelled, unlike Bukkit.
	 */
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
