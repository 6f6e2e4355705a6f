/*
 * Handles the bank command for players, moving money between a balance kept in the plugin config
 * and paper notes or ores in the inventory. Each player's record is a string list under
 * active-players.<uuid>, and the entry at index 2 is the balance as text. Every changing branch
 * parses that balance, adjusts it, writes the list back, then saves and reloads the config before
 * sending a message built from configured templates. A note is a paper item whose display name
 * starts with a green dollar sign followed by its face value.
 */
package mc.f4ngdev.CakeSMP.Mechanics;

import java.util.List;

import mc.f4ngdev.CakeSMP.Main;
import mc.f4ngdev.CakeSMP.Utilities.MSData;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Bank implements CommandExecutor {
	/**
	 * Set by the constructor and shared by every instance; all config reads and saves go through
	 * it.
	 */
	static Main cake;
	/**
	 * Prefix a note's display name must start with; the number after it is the note's worth, so a
	 * green "$50" is worth 50.
	 */
	static final String NOTE = ChatColor.GREEN + "$";

	public Bank(Main main) {
		cake = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lbl, String args[]) {
		if (lbl.equalsIgnoreCase("bank")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', cake.getConfig().getString("prefix") + cake.getConfig().getString("messages.errors.not-a-player")));
				return false;
			}
			Player p = (Player) sender;
			// Index 2 of this list holds the balance, so the parse below needs the player's record
			// to already exist with at least three entries.
			List<String> pData = cake.getConfig().getStringList("active-players." + p.getUniqueId().toString());
			int pBank = Integer.parseInt(pData.get(2));

			// BANK, NO ARGS
			if (args.length <= 0) {
				// Adds up the value of every note in the inventory: for a stack of 3 notes named
				// green "$50", the text after the last "$" is 50, which adds 150.
				int totalCash = 0;
				ItemStack[] pContents = p.getInventory().getContents();
				for (ItemStack i : pContents) {
					if (i != null) {
						if (i.getType().equals(Material.PAPER)) {
							if (i.hasItemMeta()) {
								String name = ChatColor.stripColor(i.getItemMeta().getDisplayName());
								// The test uses the coloured name, so paper renamed to "$" without
								// the green code is not counted, while the parse uses the stripped
								// name.
								if (i.getItemMeta().getDisplayName().startsWith(NOTE)) {
									String amountRaw = name.substring(name.lastIndexOf("$") + 1);
									int amount = Integer.parseInt(amountRaw);
									totalCash += amount * i.getAmount();
								}
							}
						}
					}
				}
				// Each template line gets at most one placeholder filled, chosen by the first
				// keyword it contains; RATE is always shown as 0.00.
				for (String l : cake.getConfig().getStringList("stats.bank")) {
					if (l.contains("PLAYER")) {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', l).replace("{PLAYER}", p.getDisplayName() + "'s"));
					} else if (l.contains("AAMOUNT")) {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', l).replace("{AAMOUNT}", String.valueOf(pBank)));
					} else if (l.contains("CAMOUNT")) {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', l).replace("{CAMOUNT}", String.valueOf(totalCash)));
					} else if (l.contains("RATE")) {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', l).replace("{RATE}", "0.00"));
					} else {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', l));
					}
				}
				return true;
			} else {
				// BANK BALANCE
				if (args.length == 1 && args[0].equalsIgnoreCase("balance")) { // BANK BALANCE
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', cake.getConfig().getString("prefix") + cake.getConfig().getString("messages.bank.alerts.bank-balance").replace("{BALANCE}", String.valueOf(pBank))));
					return true;
				}
				// BANK DEPOSIT
				if (args.length == 1 && args[0].equalsIgnoreCase("deposit")) { // BANK DEPOSIT
					if (p.getInventory().getItemInMainHand().getType().equals(Material.PAPER)) {
						ItemStack money = p.getInventory().getItemInMainHand();
						ItemMeta moneyMeta = money.getItemMeta();
						// Only named notes can be deposited; any other paper ends the command with
						// no message.
						if (moneyMeta == null || !moneyMeta.getDisplayName().startsWith(NOTE)) {
							return false;
						}
						int moneyCount = p.getInventory().getItemInMainHand().getAmount();
						// The name is stripped of colour and every "$" is removed before parsing,
						// so a stack of 4 green "$25" notes adds 100 to the balance.
						String amountRaw = ChatColor.stripColor(moneyMeta.getDisplayName());
						String amountClean = amountRaw.replace("$", "");
						int amount = Integer.parseInt(amountClean);
						pBank += (amount * moneyCount);
						pData.set(2, String.valueOf(pBank));
						// The whole held stack is removed, matching the credit given for every
						// item in it.
						p.getInventory().setItemInMainHand(null);
						cake.getConfig().set("active-players." + p.getUniqueId().toString(), pData);
						cake.saveConfig();
						// Reloading after the save makes the getConfig calls that follow read the
						// values just written.
						cake.reloadConfig();
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', cake.getConfig().getString("prefix") + cake.getConfig().getString("messages.bank.success.deposit-complete").replace("{AMOUNT}", String.valueOf(amount * moneyCount))));
						return true;
					} else {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', cake.getConfig().getString("prefix") + cake.getConfig().getString("messages.bank.alerts.missing-tender")));
						return false;
					}
				}
				// BANK EXCHANGE
				if (args.length == 1 && args[0].equalsIgnoreCase("exchange")) { // BANK EXCHANGE
					// Each accepted material is paid at its own configured buyback price times the
					// stack size; for example, 8 emeralds at a price of 5 add 40.
					if (p.getInventory().getItemInMainHand().getType().equals(Material.EMERALD)) {
						int quantity = p.getInventory().getItemInMainHand().getAmount();
						int emeraldPrice = cake.getConfig().getInt("emerald-buyback-price");
						pBank += (emeraldPrice * quantity);
						pData.set(2, String.valueOf(pBank));
						p.getInventory().setItemInMainHand(null);
						cake.getConfig().set("active-players." + p.getUniqueId().toString(), pData);
						cake.saveConfig();
						cake.reloadConfig();
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', cake.getConfig().getString("prefix") + cake.getConfig().getString("messages.bank.success.exchange-complete").replace("{TYPE}", "Emerald").replace("{AMOUNT}", String.valueOf(emeraldPrice * quantity))));
						return true;
					} else if (p.getInventory().getItemInMainHand().getType().equals(Material.DIAMOND)) {
						int quantity = p.getInventory().getItemInMainHand().getAmount();
						int diamondPrice = cake.getConfig().getInt("diamond-buyback-price");
						pBank += (diamondPrice * quantity);
						pData.set(2, String.valueOf(pBank));
						p.getInventory().setItemInMainHand(null);
						cake.getConfig().set("active-players." + p.getUniqueId().toString(), pData);
						cake.saveConfig();
						cake.reloadConfig();
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', cake.getConfig().getString("prefix") + cake.getConfig().getString("messages.bank.success.exchange-complete").replace("{TYPE}", "Diamond").replace("{AMOUNT}", String.valueOf(diamondPrice * quantity))));
						return true;
					} else if (p.getInventory().getItemInMainHand().getType().equals(Material.GOLD_INGOT)) {
						int quantity = p.getInventory().getItemInMainHand().getAmount();
						int goldPrice = cake.getConfig().getInt("gold-buyback-price");
						pBank += (goldPrice * quantity);
						pData.set(2, String.valueOf(pBank));
						p.getInventory().setItemInMainHand(null);
						cake.getConfig().set("active-players." + p.getUniqueId().toString(), pData);
						cake.saveConfig();
						cake.reloadConfig();
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', cake.getConfig().getString("prefix") + cake.getConfig().getString("messages.bank.success.exchange-complete").replace("{TYPE}", "Gold Bars").replace("{AMOUNT}", String.valueOf(goldPrice * quantity))));
						return true;
					} else {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', cake.getConfig().getString("prefix") + cake.getConfig().getString("messages.bank.alerts.missing-exchange-tender")));
						return false;
					}
				} else {
					if (args.length == 2 && args[0].equalsIgnoreCase("withdrawl")) { // BANK WITHDRAWL
						// Accepts only a positive integer amount; text that fails to parse,
						// including values beyond the int range, gets the nan message.
						if (itIndeedIsNumeric(args[1]) && Integer.parseInt(args[1]) > 0) {
							int amount = Integer.parseInt(args[1]);
							int quantity = 0;
							int amountPer = 0;
							// Withdrawals must be multiples of 10 so that the amount splits into
							// whole notes.
							if ((amount % 10) != 0) {
								p.sendMessage(ChatColor.translateAlternateColorCodes('&', cake.getConfig().getString("prefix") + cake.getConfig().getString("messages.bank.errors.divide-ten")));
								return false;
							}
							if (pBank >= amount) {
								pBank -= amount;
								pData.set(2, String.valueOf(pBank));
								// Splits the amount into notes: 250 gives 2 notes of 125 and 150
								// gives 1 note of 150. 310 fails the check (310 % 3 is 1) and
								// falls back to 31 notes of 10, as does any amount under 100, so
								// 50 gives 5 notes of 10.
								if (amount >= 100 && amount % (amount / 100) == 0) {
									quantity = (amount / 100);
									amountPer = (amount / quantity);
								} else {
									quantity = (amount / 10);
									amountPer = (amount / quantity);
								}
								ItemStack money = new ItemStack(Material.PAPER, quantity);
								ItemMeta moneyMeta = money.getItemMeta();
								moneyMeta.setDisplayName(NOTE + String.valueOf(amountPer));
								money.setItemMeta(moneyMeta);
								// The notes go to the player through MSData.give; the balance was
								// already lowered above and is saved just after.
								MSData.give(p, money);
								cake.getConfig().set("active-players." + p.getUniqueId().toString(), pData);
								cake.saveConfig();
								cake.reloadConfig();
								p.sendMessage(ChatColor.translateAlternateColorCodes('&', cake.getConfig().getString("prefix") + cake.getConfig().getString("messages.bank.success.withdrawl-complete").replace("{AMOUNT}", String.valueOf(amount))));
								return true;
							} else {
								p.sendMessage(ChatColor.translateAlternateColorCodes('&', cake.getConfig().getString("prefix") + cake.getConfig().getString("messages.bank.alerts.insuff-funds")));
								return false;
							}
						} else {
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', cake.getConfig().getString("prefix") + cake.getConfig().getString("messages.bank.alerts.nan")));
							return false;
						}
					} else { // BANK PAY
						// Any other argument shape, or an amount that does not parse, reaches the
						// wrong-syntax message.
						if (args.length == 3 && args[0].equalsIgnoreCase("pay") && itIndeedIsNumeric(args[2])) {
							// Get the name of a target, and the amount to transfer between
							// balances.
							String target = args[1];
							// Parsed without a range check. The operator self-payment branch adds
							// it as given, while a transfer to another player requires it to be
							// positive and no more than the sender's balance.
							int amount = Integer.parseInt(args[2]);

							// If the sender types their name and has operator. . .
							if (p.getName().equalsIgnoreCase(target) && p.isOp()) {
								// All the numbers get added together.
								pData.set(2, String.valueOf(amount + pBank));
								cake.getConfig().set("active-players." + p.getUniqueId().toString(), pData);
								cake.saveConfig();
								cake.reloadConfig();
								p.sendMessage(ChatColor.translateAlternateColorCodes('&', cake.getConfig().getString("prefix") + cake.getConfig().getString("messages.bank.success.payout-complete").replace("{PLAYER}", "yourself").replace("{AMOUNT}", String.valueOf(amount))));
								return true;
							}
							// If the sender types their name, but doesn't have operator
							else if (p.getName().equalsIgnoreCase(target)) {
								p.sendMessage(ChatColor.translateAlternateColorCodes('&', cake.getConfig().getString("prefix") + cake.getConfig().getString("messages.errors.no-perms")));
								return false;
							} else {
								// The receiver must be online under exactly this name; their
								// record is then read from the same active-players section.
								if (cake.getServer().getPlayerExact(target) == null) {
									p.sendMessage(ChatColor.translateAlternateColorCodes('&', cake.getConfig().getString("prefix") + cake.getConfig().getString("messages.bank.errors.player-not-found")));
									return false;
								} else {
									// Both players' data is loaded.
									Player receivingPlayer = cake.getServer().getPlayer(target);
									List<String> receivingData = cake.getConfig().getStringList("active-players." + receivingPlayer.getUniqueId().toString());
									int receivingBank = Integer.parseInt(receivingData.get(2));

									// A transfer outside 1 to the sender's balance sends no
									// message and ends at the return false at the end of the
									// method.
									if (amount > 0 && amount <= pBank) {
										// If something happens that is expected, the values will
										// transfer, and the players will have their accounts
										// updated.
										pBank -= amount;
										receivingBank += amount;
										pData.set(2, String.valueOf(pBank));
										receivingData.set(2, String.valueOf(receivingBank));

										// Both players get updated.
										cake.getConfig().set("active-players." + p.getUniqueId().toString(), pData);
										// Both records are set before a single save, so the two
										// balances reach the file together and their sum is
										// unchanged.
										cake.getConfig().set("active-players." + receivingPlayer.getUniqueId().toString(), receivingData);
										cake.saveConfig();
										cake.reloadConfig();

										// The transfers are communicated to both parties.
										p.sendMessage(ChatColor.translateAlternateColorCodes('&', cake.getConfig().getString("prefix") + cake.getConfig().getString("messages.bank.success.payout-success").replace("{TARGET}", receivingPlayer.getDisplayName()).replace("{AMOUNT}", String.valueOf(amount))));
										receivingPlayer.sendMessage(ChatColor.translateAlternateColorCodes('&', cake.getConfig().getString("prefix") + cake.getConfig().getString("messages.bank.success.received-payout").replace("{BENEFACTOR}", p.getDisplayName()).replace("{AMOUNT}", String.valueOf(amount))));
										return true;
									}
								}
							}
						} else {
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', cake.getConfig().getString("prefix") + cake.getConfig().getString("messages.bank.errors.wrong-syntax")));
							return false;
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * Returns true when the text parses as an int, so "-5" counts as numeric while "12a" and
	 * "3000000000" do not.
	 */
	public static boolean itIndeedIsNumeric(String perp) {
		try {
			Integer.parseInt(perp);
		} catch (NumberFormatException nfe) {
			// perp is not numeric
			return false;
		}
		// perp is numeric
		return true;
	}
}
