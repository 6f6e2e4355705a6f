// Stand-in: Minecraft server API
package org.bukkit.inventory;

import java.util.*;

public class Inventory {
	private ItemStack[] items;
	final String title;
	public Inventory(int size, String title) { items = new ItemStack[size]; this.title = title; }
	public ItemStack getItem(int index) { return items[index]; }
	public void setItem(int index, ItemStack item) { items[index] = item; }
	public ItemStack[] getContents() { return items.clone(); }
	public void setContents(ItemStack[] contents) { clear(); System.arraycopy(contents, 0, items, 0, Math.min(contents.length, items.length)); }
	public void clear() { Arrays.fill(items, null); }

	public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < add.length; i++) {
			// Never merges into existing stacks; each item takes the first empty slot.
			int slot = Arrays.asList(items).indexOf(null);
			if (slot < 0) left.put(i, add[i]); else items[slot] = add[i];
		}
		return left;
	}
}
