// Stand-in: Minecraft server API
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class BlockPlaceEvent extends Event {
	public BlockPlaceEvent(Block placed, Player player) { this.block = placed; this.player = player; }
}
