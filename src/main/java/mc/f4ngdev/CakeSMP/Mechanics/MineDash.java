/*
 * Runs timed mining runs. The command starts a dash lasting the configured number of seconds, or
 * reports on the one already running, and the block-break listener pays each listed block's reward
 * while it lasts. All state sits in the shared dashes map, which is kept only in memory.
 */
package mc.f4ngdev.CakeSMP.Mechanics;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import mc.f4ngdev.CakeSMP.Main;
import mc.f4ngdev.CakeSMP.Utilities.MSData;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

/** A dash of minedash.yml length seconds: each block with a reward pays it. */
public class MineDash implements CommandExecutor, Listener {
	static Main cake;
	/** Player -> {end time in ms, money earned}. */
	static final Map<UUID, long[]> dashes = new HashMap<>();

	public MineDash(Main main) {
		cake = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args) {
		Player p = (Player) sender;
		long now = System.currentTimeMillis();
		long[] dash = dashes.get(p.getUniqueId());
		// Adding 999 before the division rounds up: 1500 ms left shows 2 seconds, and 1 ms shows
		// 1.
		if (dash != null && now < dash[0]) {
			MSData.send(p, "minedash.alerts.status", "SECONDS", (dash[0] - now + 999) / 1000, "EARNED", dash[1]);
			return true;
		}
		int length = Main.mdConfig.getInt("length");
		// The 1000L makes the product a long, and an expired dash is simply replaced here without
		// the over message.
		dashes.put(p.getUniqueId(), new long[]{now + length * 1000L, 0});
		MSData.send(p, "minedash.success.started", "SECONDS", length);
		return true;
	}

	@EventHandler
	public void onBlockBreak(BlockBreakEvent e) {
		Player p = e.getPlayer();
		long[] dash = dashes.get(p.getUniqueId());
		if (dash == null) {
			return;
		}
		// An expired dash ends lazily on the next break, which pays nothing and reports the total
		// earned.
		if (System.currentTimeMillis() >= dash[0]) {
			dashes.remove(p.getUniqueId());
			MSData.send(p, "minedash.success.over", "EARNED", dash[1]);
			return;
		}
		// getInt returns 0 for a block with no rewards entry, so only positive entries pay.
		int reward = Main.mdConfig.getInt("rewards." + e.getBlock().getType().name());
		if (reward > 0) {
			MSData.addToBank(p, reward);
			dash[1] += reward;
		}
	}
}
