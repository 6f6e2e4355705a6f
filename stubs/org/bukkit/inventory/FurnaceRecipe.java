// Stand-in: Minecraft server API
package org.bukkit.inventory;

import org.bukkit.*;

public class FurnaceRecipe implements Recipe {
	private NamespacedKey key;
	private ItemStack result;
	/**
	 * Source, experience, cook time are ignored.
	 */
	public FurnaceRecipe(NamespacedKey key, ItemStack result, Material source, float exp, int cookingTime) { this.key = key; this.result = result; }
	public NamespacedKey getKey() { return key; }
	public ItemStack getResult() { return result; }
}
