// Stand-in: Minecraft server API
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerJoinEvent extends Event {
	/**
	 * Join message is dropped.
	 */
	public PlayerJoinEvent(Player player, String joinMessage) { this.player = player; }
}
