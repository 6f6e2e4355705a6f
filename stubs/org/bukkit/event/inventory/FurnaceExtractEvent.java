// Stand-in: Minecraft server API
package org.bukkit.event.inventory;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class FurnaceExtractEvent extends Event {
	private Material itemType;
	/**
	 * Item amount and experience are ignored.
	 */
	public FurnaceExtractEvent(Player player, Block block, Material itemType, int itemAmount, int exp) { this.player = player; this.block = block; this.itemType = itemType; }
	public Material getItemType() { return itemType; }
}
