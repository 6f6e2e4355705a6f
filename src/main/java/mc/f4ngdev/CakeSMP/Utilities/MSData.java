/*
 * Central access to the plugin config, covering formatted messages and the player profile kept as
 * a list of strings under active-players.<uuid>. Reads go through getConfig, and every write goes
 * through save, which also writes the file and reloads it. Profile numbers are stored as strings
 * and parsed on each update, and the bank helpers build on that.
 */
package mc.f4ngdev.CakeSMP.Utilities;

import java.util.List;

import mc.f4ngdev.CakeSMP.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/** helplist.yml, the messages, and the profile active-players.<uuid> = [rank, xp, bank, job, crime, steps]. */
public class MSData {

    static Main cake;

    public MSData(Main cake) {
        MSData.cake = cake;
    }

    public static List<String> getHelpPage(String page) {
        return Main.msConfig.getStringList("help." + page);
    }

    public static List<String> getPlayerStatReadout() {
        return Main.msConfig.getStringList("mystats");
    }

    /** Sends prefix + messages.<path>, translated, with {KEY}s replaced by the key, value pairs. */
    public static void send(CommandSender to, String path, Object... pairs) {
        String message = ChatColor.translateAlternateColorCodes('&', cake.getConfig().getString("prefix") + cake.getConfig().getString("messages." + path));
        // Pairs are read two at a time, so an odd count puts pairs[i + 1] out of range.
        for (int i = 0; i < pairs.length; i += 2) {
            message = message.replace("{" + pairs[i] + "}", String.valueOf(pairs[i + 1]));
        }
        to.sendMessage(message);
    }

    public static List<String> getProfile(Player player) {
        return cake.getConfig().getStringList("active-players." + player.getUniqueId());
    }

    public static void save(String path, Object value) {
        cake.getConfig().set(path, value);
        // Writing to disk and reloading straight away means every later read sees the saved state.
        cake.saveConfig();
        cake.reloadConfig();
    }

    public static void setProfile(Player player, int index, String value) {
        // The whole list is rewritten, so the profile must already have an entry at index.
        List<String> pData = getProfile(player);
        pData.set(index, value);
        save("active-players." + player.getUniqueId(), pData);
    }

    public static int addToProfile(Player player, int index, int amount) {
        // The stored value must parse as an int, and the new value is returned so callers can
        // report it.
        int value = Integer.parseInt(getProfile(player).get(index)) + amount;
        setProfile(player, index, String.valueOf(value));
        return value;
    }

    public static boolean addToBank(Player player, int amount) {
        // With a balance of 500, an amount of -510 gives -10, so the change is refused with the
        // insufficient-funds message; any result of 0 or more is allowed, including draining the
        // account exactly.
        if (Integer.parseInt(getProfile(player).get(2)) + amount < 0) {
            send(player, "bank.alerts.insuff-funds");
            return false;
        }
        addToProfile(player, 2, amount);
        return true;
    }

    /** Adds the item to the inventory and drops what doesn't fit at the player's feet. */
    public static void give(Player player, ItemStack item) {
        player.getInventory().addItem(item).values().forEach(left -> player.getWorld().dropItem(player.getLocation(), left));
    }
}
