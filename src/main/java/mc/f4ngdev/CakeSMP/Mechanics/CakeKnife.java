/*
 * Serves two player commands from one executor: mystats fills the MSData stats template with the
 * player's record from the config, and cake or help prints a page of the help list. The record
 * under active-players.<uuid> is read by index 0 to 5 as rank, XP, bank, job, crime and steps.
 */
package mc.f4ngdev.CakeSMP.Mechanics;

import java.util.List;

import mc.f4ngdev.CakeSMP.Main;
import mc.f4ngdev.CakeSMP.Utilities.MSData;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CakeKnife implements CommandExecutor {
	static Main cake;
	static MSData msData;

	public CakeKnife(Main main) {
		cake = main;
		msData = new MSData(cake);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args) {
		// Labels other than cake, help and mystats fall through to the final return false.
		if (!lbl.equalsIgnoreCase("cake") && !lbl.equalsIgnoreCase("help")) {
			if (lbl.equalsIgnoreCase("mystats")) {
				if (sender instanceof Player p) {
					List<String> pData = cake.getConfig().getStringList("active-players." + p.getUniqueId().toString());
					List<String> statsTemplate = MSData.getPlayerStatReadout();
					for (String l : statsTemplate) {
						if (l.contains("PLAYER")) {
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', l).replace("{PLAYER}", p.getDisplayName()));
						} else if (l.contains("Rank:")) {
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', l).replace("{RANK}", pData.get(0)));
						} else if (l.contains("XP:")) {
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', l).replace("{XP}", pData.get(1)));
						} else if (l.contains("Bank:")) {
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', l).replace("{BANK}", pData.get(2)));
						} else if (l.contains("Job:")) {
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', l).replace("{JOB}", pData.get(3)));
						} else if (l.contains("Crime:")) {
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', l).replace("{CRIME}", pData.get(4)));
						} else if (l.contains("Steps:")) {
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', l).replace("{STEPS}", pData.get(5)));
						} else {
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', l));
						}
					}
					return true;
				} else {
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', cake.getConfig().getString("prefix") + cake.getConfig().getString("messages.errors.not-a-player")));
					return false;
				}
			}
		} else {
			if (sender instanceof Player p) {
				if (args.length > 0) {
					String page = args[0];
					// A missing or non-numeric page becomes 0, which the range check rejects; for
					// example, /help 2 shows page 2 and /help x gets the help-page error.
					int pageRaw = page == null || !Bank.itIndeedIsNumeric(page) ? 0 : Integer.parseInt(page);
					if (pageRaw > 3 || pageRaw < 1) {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', cake.getConfig().getString("prefix") + cake.getConfig().getString("messages.cakesmp.errors.incorrect-help-page")));
						return false;
					}
					List<String> helpListPage = MSData.getHelpPage(String.valueOf(pageRaw));
					for (String line : helpListPage) {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', line));
					}
				} else {
					// With no argument, page "1" is shown.
					List<String> helpListPage = MSData.getHelpPage("1");
					for (String line : helpListPage) {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', line));
					}
				}
				return true;
			}
		}
		// Non-players using cake or help also end here, with no message.
		return false;
	}
}
