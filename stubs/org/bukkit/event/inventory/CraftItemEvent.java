// Stand-in: Minecraft server API
package org.bukkit.event.inventory;

import org.bukkit.inventory.*;

public class CraftItemEvent extends InventoryClickEvent {
	private Recipe recipe;
	/**
	 * The clicked slot is fixed at 0.
	 */
	public CraftItemEvent(Recipe recipe, InventoryView view) { super(view, 0); this.recipe = recipe; }
	public Recipe getRecipe() { return recipe; }
}
