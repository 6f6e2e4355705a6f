// Stand-in: Minecraft server API
package org.bukkit.inventory;

import org.bukkit.NamespacedKey;

public interface Recipe {
	ItemStack getResult();
	NamespacedKey getKey();
}
