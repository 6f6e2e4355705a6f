/*
 * Pays job wages by matching what each event involved against the per-job lists in JobUtilities
 * and calling work for every job that could claim it. work pays only when profile index 3 names
 * that job and the list holds the thing. It then adds the wage from the job config to the bank and
 * passes XP plus one to RKData.runRankingSystemCheck. The constructor creates an RKData with the
 * plugin before any event is handled.
 */
package mc.f4ngdev.CakeSMP.Mechanics;

import java.util.Arrays;
import java.util.List;

import mc.f4ngdev.CakeSMP.Main;
import mc.f4ngdev.CakeSMP.Utilities.JobUtilities;
import mc.f4ngdev.CakeSMP.Utilities.MSData;
import mc.f4ngdev.CakeSMP.Utilities.RKData;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityBreedEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.FurnaceExtractEvent;
import org.bukkit.inventory.ItemStack;

public class Grinding implements Listener {
	static Main cake;

	public Grinding(Main main) {
		cake = main;
		new RKData(cake);
	}

	@EventHandler
	public void onBlockBreak(BlockBreakEvent e) {
		Player p = e.getPlayer();
		// Miner and Forester are matched on the broken block's own type, while Farmer and Forager
		// are matched on each dropped stack, so two matching drop stacks pay twice.
		work(p, "Miner", JobUtilities.miningBlocks, e.getBlock().getType());
		work(p, "Forester", JobUtilities.foresterRecipes, e.getBlock().getType());
		for (ItemStack drop : e.getBlock().getDrops()) {
			work(p, "Farmer", JobUtilities.farmerRecipes, drop.getType());
			work(p, "Forager", JobUtilities.foragerRecipes, drop.getType());
		}
	}

	@EventHandler
	public void onCraftItem(CraftItemEvent e) {
		// Crafting and smelting both go through made, which checks the result against the Baker,
		// Cook and Blacksmith lists.
		made((Player) e.getWhoClicked(), e.getRecipe().getResult().getType());
	}

	@EventHandler
	public void onFurnaceExtract(FurnaceExtractEvent e) {
		made(e.getPlayer(), e.getItemType());
	}

	@EventHandler
	public void onEntityDeath(EntityDeathEvent e) {
		// getKiller is null unless a player made the kill, so deaths from mobs or the environment
		// pay nobody.
		Player killer = e.getEntity().getKiller();
		if (killer != null) {
			work(killer, "Butcher", JobUtilities.butcherBeasts, e.getEntityType());
			work(killer, "Hunter", JobUtilities.hunterBeasts, e.getEntityType());
			work(killer, "Fisher", JobUtilities.fisherBeasts, e.getEntityType());
		}
	}

	@EventHandler
	public void onEntityBreed(EntityBreedEvent e) {
		if (e.getBreeder() instanceof Player p) {
			work(p, "Breeder", JobUtilities.breederBeasts, e.getEntityType());
		}
	}

	static void made(Player p, Material result) {
		work(p, "Baker", JobUtilities.bakerRecipes, result);
		work(p, "Cook", JobUtilities.cookRecipes, result);
		work(p, "Blacksmith", JobUtilities.blacksmithRecipes, result);
	}

	static void work(Player p, String job, Object[] list, Object thing) {
		List<String> pData = MSData.getProfile(p);
		// contains compares with equals, so the list must hold the same kind of value that is
		// passed in: Materials for blocks and items, EntityTypes for creatures.
		if (pData.get(3).equals(job) && Arrays.asList(list).contains(thing)) {
			MSData.addToBank(p, Main.jbConfig.getInt(job));
			// XP comes from the profile snapshot taken above, which is still current because
			// addToBank changes only index 2; for example, XP "99" becomes 100.
			RKData.runRankingSystemCheck(p, Integer.parseInt(pData.get(1)) + 1);
		}
	}
}
