// Stand-in: Minecraft server API
package org.bukkit.block;

import java.util.*;
import org.bukkit.*;
import org.bukkit.inventory.ItemStack;

public class Block {
	private Location location;
	private Material type;
	public Block(Location location, Material type) { this.location = location; this.type = type; }
	public Location getLocation() { return location; }
	public Material getType() { return type; }
	/**
	 * Always one stack of this block's type.
	 */
	public Collection<ItemStack> getDrops() { return List.of(new ItemStack(type)); }
}
