// Stand-in: Minecraft server API
package org.bukkit;

/** Flat: the highest block is at y = 64. */
public class World {
	private String name;
	private Location spawn = new Location(this, 0, 64, 0);
	public World(String name) { this.name = name; }
	public String getName() { return name; }
	public Location getSpawnLocation() { return spawn; }
	public boolean setSpawnLocation(int x, int y, int z) { spawn = new Location(this, x, y, z); return true; }
	public int getHighestBlockYAt(int x, int z) { return 64; }
}
