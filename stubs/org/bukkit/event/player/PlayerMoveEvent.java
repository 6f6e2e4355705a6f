// Stand-in: Minecraft server API
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerMoveEvent extends Event {
	private Location from, to;
	public PlayerMoveEvent(Player player, Location from, Location to) { this.player = player; this.from = from; this.to = to; }
	public Location getFrom() { return from; }
	public Location getTo() { return to; }
}
