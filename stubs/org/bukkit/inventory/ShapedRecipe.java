// Stand-in: Minecraft server API
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.*;

/**
 * Records shape and ingredients without checks; Bukkit rejects ingredient symbols that are missing
 * from the shape.
 */
public class ShapedRecipe implements Recipe {
	private NamespacedKey key;
	private ItemStack result;
	private Map<Character, ItemStack> ingredients = new HashMap<>();
	private String[] rows;
	public ShapedRecipe(NamespacedKey key, ItemStack result) { this.key = key; this.result = result; }
	public ShapedRecipe shape(String... shape) { rows = shape; return this; }
	public ShapedRecipe setIngredient(char key, Material ingredient) { ingredients.put(key, new ItemStack(ingredient)); return this; }
	public String[] getShape() { return rows; }
	public Map<Character, ItemStack> getIngredientMap() { return ingredients; }
	public NamespacedKey getKey() { return key; }
	public ItemStack getResult() { return result; }
}
