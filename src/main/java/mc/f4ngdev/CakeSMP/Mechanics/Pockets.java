/*
 * Gives each player a 27-slot storage inventory. The command builds it and fills it from the list
 * saved at pockets.<uuid>, and the close listener writes the contents back, so changes persist
 * only once the view is closed. Views are told apart by their title alone.
 */
package mc.f4ngdev.CakeSMP.Mechanics;

import java.util.Arrays;
import java.util.List;

import mc.f4ngdev.CakeSMP.Main;
import mc.f4ngdev.CakeSMP.Utilities.MSData;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/** /pockets: 27 slots of storage per player, kept at pockets.<uuid>. */
public class Pockets implements CommandExecutor, Listener {
	static Main cake;
	static final String TITLE = ChatColor.DARK_GRAY + "Pockets";

	public Pockets(Main main) {
		cake = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args) {
		Player p = (Player) sender;
		Inventory pockets = cake.getServer().createInventory(p, 27, TITLE);
		List<?> items = cake.getConfig().getList("pockets." + p.getUniqueId());
		if (items != null) {
			// setContents fills from slot 0 in saved order, so each item returns to its own slot.
			pockets.setContents(items.toArray(new ItemStack[0]));
		}
		p.openInventory(pockets);
		return true;
	}

	@EventHandler
	public void onInventoryClose(InventoryCloseEvent e) {
		if (e.getView().getTitle().equals(TITLE)) {
			// getContents includes empty slots as nulls, so the saved list keeps all 27 positions.
			MSData.save("pockets." + e.getPlayer().getUniqueId(), Arrays.asList(e.getInventory().getContents()));
		}
	}
}
