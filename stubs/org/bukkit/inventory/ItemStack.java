// Stand-in: Minecraft server API
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private Material type;
	private int amount;
	private ItemMeta meta;
	public ItemStack(Material type) { this(type, 1); }
	public ItemStack(Material type, int amount) { this.type = type; this.amount = amount; }
	public Material getType() { return type; }
	public int getAmount() { return amount; }
	public boolean hasItemMeta() { return meta != null; }
	/**
	 * Never null here, even for air, where Bukkit gives null.
	 */
	public ItemMeta getItemMeta() { return meta == null ? new ItemMeta() : meta; }
	public boolean setItemMeta(ItemMeta itemMeta) { meta = itemMeta; return true; }

	public Map<String, Object> serialize() {
		Map<String, Object> map = new HashMap<>(Map.of("type", type.name(), "amount", amount));
		if (meta != null) map.put("name", meta.getDisplayName());
		return map;
	}

	public static ItemStack deserialize(Map<String, Object> args) {
		ItemStack item = new ItemStack(Material.valueOf((String) args.get("type")), (Integer) args.get("amount"));
		if (args.containsKey("name")) {
			item.setItemMeta(item.getItemMeta());
			item.meta.setDisplayName((String) args.get("name"));
		}
		return item;
	}
}
