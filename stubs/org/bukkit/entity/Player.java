// Stand-in: Minecraft server API
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.*;

public class Player extends LivingEntity implements CommandSender {
	public final List<String> messages = new ArrayList<>();
	private Server server;
	private String name, displayName;
	private PlayerInventory inventory = new PlayerInventory();
	private boolean op;
	private InventoryView openInventory;

	public Player(Server server, String name, Location location) {
		super(EntityType.PLAYER, location);
		this.server = server;
		this.name = displayName = name;
		uniqueId = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes());
	}

	public String getName() { return name; }
	public String getDisplayName() { return displayName; }
	public void setDisplayName(String name) { displayName = name; }
	public boolean isOp() { return op; }
	public void setOp(boolean value) { op = value; }
	/**
	 * Collected in messages instead of being sent.
	 */
	public void sendMessage(String message) { messages.add(message); }
	/**
	 * Does nothing here.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) { }
	public PlayerInventory getInventory() { return inventory; }
	/**
	 * Null when no inventory is open; Bukkit always returns a view.
	 */
	public InventoryView getOpenInventory() { return openInventory; }
	public InventoryView openInventory(Inventory inventory) { closeInventory(); return openInventory = new InventoryView(inventory, this); }

	public void closeInventory() {
		if (openInventory != null) server.getPluginManager().callEvent(new InventoryCloseEvent(openInventory));
		openInventory = null;
	}
}
