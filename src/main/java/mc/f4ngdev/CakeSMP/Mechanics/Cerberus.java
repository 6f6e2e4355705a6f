/*
 * Sells and protects chunk claims. Each claim is a string list in the plugin config, at a path
 * built from the world name and chunk coordinates, with the owner's UUID first and any co-owners
 * after it. The command handler reads the list for the chunk the player stands in and branches on
 * the label to claim, sell, abandon, or add and remove co-owners, writing back through
 * MSData.save. Both block listeners go through guard, which cancels edits by anyone not in that
 * chunk's list.
 */
package mc.f4ngdev.CakeSMP.Mechanics;

import java.util.List;

import mc.f4ngdev.CakeSMP.Main;
import mc.f4ngdev.CakeSMP.Utilities.MSData;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

/** claims.<world>.<chunk x>_<chunk z> = [owner, co-owners...]: nobody else builds there. */
public class Cerberus implements CommandExecutor, Listener {
	static Main cake;

	public Cerberus(Main main) {
		cake = main;
	}

	/**
	 * Shifting a block coordinate right by 4 floors it to its chunk, negatives included: x 37
	 * gives chunk 2 and z -1 gives chunk -1, so the path ends in 2_-1.
	 */
	static String claimPath(Location l) {
		return "claims." + l.getWorld().getName() + "." + (l.getBlockX() >> 4) + "_" + (l.getBlockZ() >> 4);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args) {
		Player p = (Player) sender;
		String path = claimPath(p.getLocation());
		String id = p.getUniqueId().toString();
		// The list is empty when the chunk is unclaimed, and every branch below works from this
		// one read.
		List<String> owners = cake.getConfig().getStringList(path);
		if (lbl.equalsIgnoreCase("claimhome")) {
			int price = cake.getConfig().getInt("claim-price");
			if (!owners.isEmpty()) {
				MSData.send(p, "claims.errors.taken");
				return false;
			}
			// addToBank refuses and reports the shortfall itself when the balance would drop below
			// zero, so a failed purchase leaves the chunk unclaimed.
			if (!MSData.addToBank(p, -price)) {
				return false;
			}
			MSData.save(path, List.of(id));
			MSData.send(p, "claims.success.claimed", "PRICE", price);
			return true;
		}
		// Only the owner at index 0 gets past this check, so co-owners can build but cannot manage
		// the claim.
		if (owners.isEmpty() || !owners.get(0).equals(id)) {
			MSData.send(p, "claims.errors.not-owner");
			return false;
		}
		if (lbl.equalsIgnoreCase("sellclaim") || lbl.equalsIgnoreCase("abandonhome")) {
			// Selling refunds claim-buyback-price and abandoning refunds nothing; saving null
			// deletes the chunk's key so it reads as unclaimed again.
			int price = lbl.equalsIgnoreCase("sellclaim") ? cake.getConfig().getInt("claim-buyback-price") : 0;
			MSData.save(path, null);
			MSData.addToBank(p, price);
			MSData.send(p, "claims.success." + lbl.toLowerCase(), "PRICE", price);
			return true;
		}
		if (args.length != 1) {
			return false;
		}
		Player target = cake.getServer().getPlayerExact(args[0]);
		if (target == null) {
			MSData.send(p, "bank.errors.player-not-found");
			return false;
		}
		String targetId = target.getUniqueId().toString();
		if (lbl.equalsIgnoreCase("setowner")) {
			if (!owners.contains(targetId)) {
				owners.add(targetId);
			}
		} else {
			// Removing through a view that starts at index 1 means the owner at index 0 can never
			// be removed; remove(Object) drops only the first match.
			owners.subList(1, owners.size()).remove(targetId);
		}
		MSData.save(path, owners);
		MSData.send(p, "claims.success." + lbl.toLowerCase(), "PLAYER", target.getDisplayName());
		return true;
	}

	@EventHandler
	public void onBlockBreak(BlockBreakEvent e) {
		guard(e.getPlayer(), e.getBlock(), e);
	}

	@EventHandler
	public void onBlockPlace(BlockPlaceEvent e) {
		guard(e.getPlayer(), e.getBlock(), e);
	}

	static void guard(Player p, Block block, Cancellable e) {
		List<String> owners = cake.getConfig().getStringList(claimPath(block.getLocation()));
		// An unclaimed chunk, with its empty list, lets everyone build.
		if (!owners.isEmpty() && !owners.contains(p.getUniqueId().toString())) {
			e.setCancelled(true);
			MSData.send(p, "claims.errors.protected");
		}
	}
}
