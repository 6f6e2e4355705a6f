/*
 * Stores an operator's block position as the server spawn and applies it to the world named by
 * world-name. initializeWorldSpawner applies the stored coordinates, and the command saves new
 * ones and calls it straight away.
 */
package mc.f4ngdev.CakeSMP.Utilities;

import java.util.List;

import mc.f4ngdev.CakeSMP.Main;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** smp-spawn = [x, y, z], the spawn of the world-name world. */
public class SetSpawn implements CommandExecutor {

    static Main cake;

    public SetSpawn(Main cake) {
        SetSpawn.cake = cake;
    }

    public static void initializeWorldSpawner() {
        World world = cake.getServer().getWorld(cake.getConfig().getString("world-name"));
        List<String> spawn = cake.getConfig().getStringList("smp-spawn");
        // If the world is missing or no spawn has been saved, the world's spawn stays as it is.
        if (world != null && !spawn.isEmpty()) {
            // The coordinates are saved as integers but read back with getStringList, so each
            // comes back as a string and is parsed.
            world.setSpawnLocation(Integer.parseInt(spawn.get(0)), Integer.parseInt(spawn.get(1)), Integer.parseInt(spawn.get(2)));
        }
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args) {
        Player p = (Player) sender;
        if (!p.isOp()) {
            MSData.send(p, "errors.no-perms");
            return false;
        }
        Location l = p.getLocation();
        // Block coordinates are whole numbers, so a player standing at x 10.7 stores 10.
        MSData.save("smp-spawn", List.of(l.getBlockX(), l.getBlockY(), l.getBlockZ()));
        initializeWorldSpawner();
        MSData.send(p, "spawn.success.set");
        return true;
    }
}
