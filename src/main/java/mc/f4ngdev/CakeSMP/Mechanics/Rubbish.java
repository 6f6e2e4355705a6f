/*
 * Pays for the items left in the recycling inventory when it closes: the total item count across
 * all stacks, times recycling-rate, goes to the bank and the inventory is cleared.
 */
package mc.f4ngdev.CakeSMP.Mechanics;

import mc.f4ngdev.CakeSMP.Main;
import mc.f4ngdev.CakeSMP.Utilities.MSData;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.ItemStack;

public class Rubbish implements Listener {
	static Main cake;

	public Rubbish(Main main) {
		cake = main;
	}

	@EventHandler
	public void onInventoryClose(InventoryCloseEvent e) {
		if (!e.getView().getTitle().equals(RecyclingCenter.TITLE)) {
			return;
		}
		int items = 0;
		// Items are counted, not stacks, and empty slots are skipped: one stack of 10 stone counts
		// as 10 and pays 20 at a rate of 2.
		for (ItemStack item : e.getInventory().getContents()) {
			if (item != null) {
				items += item.getAmount();
			}
		}
		if (items > 0) {
			// Clearing the inventory is what takes the items, so whatever was paid for is gone
			// once the view closes.
			e.getInventory().clear();
			Player p = (Player) e.getPlayer();
			int amount = items * cake.getConfig().getInt("recycling-rate");
			MSData.addToBank(p, amount);
			MSData.send(p, "recycling.success.recycled", "ITEMS", items, "AMOUNT", amount);
		}
	}
}
