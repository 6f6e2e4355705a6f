/*
 * Opens an empty 27-slot inventory titled Recycling Center; Rubbish recognises this same TITLE
 * when the inventory closes and pays for what was put in.
 */
package mc.f4ngdev.CakeSMP.Mechanics;

import mc.f4ngdev.CakeSMP.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RecyclingCenter implements CommandExecutor {
	static Main cake;
	static final String TITLE = ChatColor.DARK_GREEN + "Recycling Center";

	public RecyclingCenter(Main main) {
		cake = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args) {
		Player p = (Player) sender;
		p.openInventory(cake.getServer().createInventory(p, 27, TITLE));
		return true;
	}
}
