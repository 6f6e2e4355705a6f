// Stand-in: Minecraft server API
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.*;

public class Entity {
	private EntityType type;
	protected UUID uniqueId = UUID.randomUUID();
	private Location location;
	public Entity(EntityType type, Location location) { this.type = type; this.location = location; }
	public EntityType getType() { return type; }
	public UUID getUniqueId() { return uniqueId; }
	public Location getLocation() { return location; }
	public World getWorld() { return location.getWorld(); }
	/**
	 * Always succeeds here; Bukkit's can return false.
	 */
	public boolean teleport(Location location) { this.location = location; return true; }
}
