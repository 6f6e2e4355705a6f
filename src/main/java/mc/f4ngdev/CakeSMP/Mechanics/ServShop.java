/*
 * Runs a shop inventory. The command shows one item for each products config key, with its price
 * in the lore. The click listener charges that price and gives one of the clicked material, and
 * clicks are recognised by the Shop title.
 */
package mc.f4ngdev.CakeSMP.Mechanics;

import java.util.List;
import java.util.Set;

import mc.f4ngdev.CakeSMP.Main;
import mc.f4ngdev.CakeSMP.Utilities.MSData;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/** products.yml: material: price; a click buys one. */
public class ServShop implements CommandExecutor, Listener {
	static Main cake;
	static final String TITLE = ChatColor.DARK_GREEN + "Shop";

	public ServShop(Main main) {
		cake = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args) {
		Player p = (Player) sender;
		Set<String> products = Main.shConfig.getKeys(false);
		// Rounds the product count up to whole rows of 9: 10 products give 18 slots and 9 give 9.
		Inventory shop = cake.getServer().createInventory(p, (products.size() + 8) / 9 * 9, TITLE);
		for (String product : products) {
			// Keys must be exact Material names, because valueOf throws on anything else.
			ItemStack item = new ItemStack(Material.valueOf(product));
			ItemMeta meta = item.getItemMeta();
			meta.setLore(List.of(ChatColor.GREEN + "$" + Main.shConfig.getInt(product)));
			item.setItemMeta(meta);
			shop.addItem(item);
		}
		p.openInventory(shop);
		return true;
	}

	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		if (!e.getView().getTitle().equals(TITLE)) {
			return;
		}
		// Cancelling keeps every displayed item in its place, and the purchase is made by handing
		// out a fresh stack further down.
		e.setCancelled(true);
		ItemStack item = e.getCurrentItem();
		Player p = (Player) e.getWhoClicked();
		if (item == null) {
			return;
		}
		// The price is looked up by the clicked material's name, the same key that built the lore.
		int price = Main.shConfig.getInt(item.getType().name());
		if (!MSData.addToBank(p, -price)) {
			return;
		}
		// A new stack carries no lore, so the bought item has no price line.
		MSData.give(p, new ItemStack(item.getType()));
		MSData.send(p, "shop.success.bought", "ITEM", item.getType().name(), "PRICE", price);
	}
}
