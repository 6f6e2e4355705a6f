/*
 * Teleports the caller to a random column within rtp-radius of 0, 0 in the world-name world and
 * reports where they landed.
 */
package mc.f4ngdev.CakeSMP.Mechanics;

import java.util.concurrent.ThreadLocalRandom;

import mc.f4ngdev.CakeSMP.Main;
import mc.f4ngdev.CakeSMP.Utilities.MSData;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RTPer implements CommandExecutor {
	static Main cake;

	public RTPer(Main main) {
		cake = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args) {
		Player p = (Player) sender;
		int radius = cake.getConfig().getInt("rtp-radius");
		World world = cake.getServer().getWorld(cake.getConfig().getString("world-name"));
		// nextInt excludes its upper bound, so radius + 1 makes both ends reachable: a radius of
		// 1000 yields values from -1000 to 1000.
		int x = ThreadLocalRandom.current().nextInt(-radius, radius + 1);
		int z = ThreadLocalRandom.current().nextInt(-radius, radius + 1);
		int y = world.getHighestBlockYAt(x, z) + 1;
		// Adding 0.5 centres the player on the block, and y is one above the highest block so they
		// stand on top of it.
		p.teleport(new Location(world, x + 0.5, y, z + 0.5));
		MSData.send(p, "travel.success.rtp", "X", x, "Y", y, "Z", z);
		return true;
	}
}
