// Stand-in: Minecraft server API
package org.bukkit;

import java.util.*;
import org.bukkit.entity.*;
import org.bukkit.inventory.ItemStack;

/** Flat: the highest block is at y = 64; the entities are dropped items. */
public class World {
	private String name;
	private Location spawn = new Location(this, 0, 64, 0);
	private List<Entity> entities = new ArrayList<>();
	public World(String name) { this.name = name; }
	public String getName() { return name; }
	public Location getSpawnLocation() { return spawn; }
	public boolean setSpawnLocation(int x, int y, int z) { spawn = new Location(this, x, y, z); return true; }
	public int getHighestBlockYAt(int x, int z) { return 64; }
	/**
	 * This is the live list; Bukkit returns a new list.
	 */
	public List<Entity> getEntities() { return entities; }

	public Item dropItem(Location location, ItemStack item) {
		Item drop = new Item(location, item);
		entities.add(drop);
		return drop;
	}
}
