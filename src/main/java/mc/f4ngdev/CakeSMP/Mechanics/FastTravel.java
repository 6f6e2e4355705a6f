/*
 * Keeps named teleport points, each a config list of world name and x, y, z. Players can list them
 * or pay to travel to one, and operators can set or remove one at their own position. Every label
 * except mapmarkers needs exactly one argument, the marker name.
 */
package mc.f4ngdev.CakeSMP.Mechanics;

import java.util.List;

import mc.f4ngdev.CakeSMP.Main;
import mc.f4ngdev.CakeSMP.Utilities.MSData;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;

/** Markers: markers.<name> = [world, x, y, z]. */
public class FastTravel implements CommandExecutor {
	static Main cake;

	public FastTravel(Main main) {
		cake = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args) {
		Player p = (Player) sender;
		if (lbl.equalsIgnoreCase("mapmarkers")) {
			ConfigurationSection markers = cake.getConfig().getConfigurationSection("markers");
			MSData.send(p, "travel.alerts.list", "MARKERS", markers == null ? "" : String.join(", ", markers.getKeys(false)));
			return true;
		}
		if (args.length != 1) {
			return false;
		}
		String path = "markers." + args[0];
		List<String> marker = cake.getConfig().getStringList(path);
		// setmarker may name a new marker, but for the other labels an unknown name ends the
		// command here, before the operator check, so a non-operator is also told the marker is
		// unknown.
		if (marker.isEmpty() && !lbl.equalsIgnoreCase("setmarker")) {
			MSData.send(p, "travel.errors.unknown", "MARKER", args[0]);
			return false;
		}
		if (lbl.equalsIgnoreCase("fasttravel")) {
			int price = cake.getConfig().getInt("travel-price");
			// The fee is taken before the teleport, and a refusal sends the insufficient-funds
			// message and moves nothing.
			if (!MSData.addToBank(p, -price)) {
				return false;
			}
			// The coordinates were saved as numbers but come back through getStringList as
			// strings, so each one is parsed.
			p.teleport(new Location(cake.getServer().getWorld(marker.get(0)), Double.parseDouble(marker.get(1)), Double.parseDouble(marker.get(2)), Double.parseDouble(marker.get(3))));
			MSData.send(p, "travel.success.traveled", "MARKER", args[0], "PRICE", price);
			return true;
		}
		if (!p.isOp()) {
			MSData.send(p, "errors.no-perms");
			return false;
		}
		Location l = p.getLocation();
		boolean set = lbl.equalsIgnoreCase("setmarker");
		// Saving null deletes markers.<name>, which also drops it from the mapmarkers listing.
		MSData.save(path, set ? List.of(l.getWorld().getName(), l.getX(), l.getY(), l.getZ()) : null);
		MSData.send(p, set ? "travel.success.set" : "travel.success.removed", "MARKER", args[0]);
		return true;
	}
}
