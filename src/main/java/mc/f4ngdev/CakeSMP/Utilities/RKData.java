/*
 * Records a player's new experience total in the plugin config. When that total exactly equals one
 * of nine thresholds, it also sets the rank named under ranks.level-<threshold>, plays a toast
 * sound and sends a rank-up message. The player's entry is a string list at active-players.<uuid>,
 * with the rank at index 0 and the xp as text at index 1. Every call writes the list back, saves
 * the config to disk and reloads it. The plugin reference is static, so an RKData must be
 * constructed before the check is used.
 */
package mc.f4ngdev.CakeSMP.Utilities;

import java.util.List;

import mc.f4ngdev.CakeSMP.Main;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class RKData {

    /**
     * Read by the static check; null until the constructor runs.
     */
    static Main cake;

    public RKData(Main cake) {
        RKData.cake = cake;
    }

    /**
     * Only an exact match promotes. A total that jumps from 99 to 101 never equals 100, so that
     * rank is not granted and only index 1 changes. The thresholds are tested in ascending order,
     * and each matching branch returns early.
     */
    public static void runRankingSystemCheck(Player player, int xp) {

    // getStringList yields an empty list for a missing path, and set(1) then throws
    // IndexOutOfBoundsException, so the player's entry must already hold at least two items.
    List<String> pData = cake.getConfig().getStringList("active-players." + player.getUniqueId().toString());

        if (xp == 100) {
            String rank = cake.getConfig().getString("ranks.level-100");
            // The xp goes to index 1 as text, and the rank name replaces index 0; any later
            // entries are left as they were.
            pData.set(1, String.valueOf(xp));
            pData.set(0, rank);
            cake.getConfig().set("active-players." + player.getUniqueId().toString(), pData);
            // Saves and then reloads, so the prefix and message read below come from the freshly
            // re-read config.
            cake.saveConfig();
            cake.reloadConfig();
            // A volume of 7 and a pitch of 1 are passed straight to the player's sound.
            player.playSound(player.getLocation(), Sound.UI_TOAST_CHALLENGE_COMPLETE, 7, 1);
            // The message is the configured prefix followed by the ranked-up template with {RANK}
            // replaced by the new rank; translateAlternateColorCodes turns the & codes into colour
            // codes.
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', cake.getConfig().getString("prefix") + cake.getConfig().getString("messages.ranking.success.ranked-up").replace("{RANK}", rank)));
            return;
        } else if (xp == 555) {
            String rank = cake.getConfig().getString("ranks.level-555");
            pData.set(1, String.valueOf(xp));
            pData.set(0, rank);
            cake.getConfig().set("active-players." + player.getUniqueId().toString(), pData);
            cake.saveConfig();
            cake.reloadConfig();
            player.playSound(player.getLocation(), Sound.UI_TOAST_CHALLENGE_COMPLETE, 7, 1);
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', cake.getConfig().getString("prefix") + cake.getConfig().getString("messages.ranking.success.ranked-up").replace("{RANK}", rank)));
            return;
        } else if (xp == 1787) {
            String rank = cake.getConfig().getString("ranks.level-1787");
            pData.set(1, String.valueOf(xp));
            pData.set(0, rank);
            cake.getConfig().set("active-players." + player.getUniqueId().toString(), pData);
            cake.saveConfig();
            cake.reloadConfig();
            player.playSound(player.getLocation(), Sound.UI_TOAST_CHALLENGE_COMPLETE, 7, 1);
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', cake.getConfig().getString("prefix") + cake.getConfig().getString("messages.ranking.success.ranked-up").replace("{RANK}", rank)));
            return;
        } else if (xp == 2654) {
            String rank = cake.getConfig().getString("ranks.level-2654");
            pData.set(1, String.valueOf(xp));
            pData.set(0, rank);
            cake.getConfig().set("active-players." + player.getUniqueId().toString(), pData);
            cake.saveConfig();
            cake.reloadConfig();
            player.playSound(player.getLocation(), Sound.UI_TOAST_CHALLENGE_COMPLETE, 7, 1);
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', cake.getConfig().getString("prefix") + cake.getConfig().getString("messages.ranking.success.ranked-up").replace("{RANK}", rank)));
            return;
        } else if (xp == 4444) {
            String rank = cake.getConfig().getString("ranks.level-4444");
            pData.set(1, String.valueOf(xp));
            pData.set(0, rank);
            cake.getConfig().set("active-players." + player.getUniqueId().toString(), pData);
            cake.saveConfig();
            cake.reloadConfig();
            player.playSound(player.getLocation(), Sound.UI_TOAST_CHALLENGE_COMPLETE, 7, 1);
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', cake.getConfig().getString("prefix") + cake.getConfig().getString("messages.ranking.success.ranked-up").replace("{RANK}", rank)));
            return;
        } else if (xp == 6789) {
            String rank = cake.getConfig().getString("ranks.level-6789");
            pData.set(1, String.valueOf(xp));
            pData.set(0, rank);
            cake.getConfig().set("active-players." + player.getUniqueId().toString(), pData);
            cake.saveConfig();
            cake.reloadConfig();
            player.playSound(player.getLocation(), Sound.UI_TOAST_CHALLENGE_COMPLETE, 7, 1);
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', cake.getConfig().getString("prefix") + cake.getConfig().getString("messages.ranking.success.ranked-up").replace("{RANK}", rank)));
            return;
        } else if (xp == 10121) {
            String rank = cake.getConfig().getString("ranks.level-10121");
            pData.set(1, String.valueOf(xp));
            pData.set(0, rank);
            cake.getConfig().set("active-players." + player.getUniqueId().toString(), pData);
            cake.saveConfig();
            cake.reloadConfig();
            player.playSound(player.getLocation(), Sound.UI_TOAST_CHALLENGE_COMPLETE, 7, 1);
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', cake.getConfig().getString("prefix") + cake.getConfig().getString("messages.ranking.success.ranked-up").replace("{RANK}", rank)));
            return;
        } else if (xp == 22222) {
            String rank = cake.getConfig().getString("ranks.level-22222");
            pData.set(1, String.valueOf(xp));
            pData.set(0, rank);
            cake.getConfig().set("active-players." + player.getUniqueId().toString(), pData);
            cake.saveConfig();
            cake.reloadConfig();
            player.playSound(player.getLocation(), Sound.UI_TOAST_CHALLENGE_COMPLETE, 7, 1);
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', cake.getConfig().getString("prefix") + cake.getConfig().getString("messages.ranking.success.ranked-up").replace("{RANK}", rank)));
            return;
        } else if (xp == 33337) {
            String rank = cake.getConfig().getString("ranks.level-33337");
            pData.set(1, String.valueOf(xp));
            pData.set(0, rank);
            cake.getConfig().set("active-players." + player.getUniqueId().toString(), pData);
            cake.saveConfig();
            cake.reloadConfig();
            player.playSound(player.getLocation(), Sound.UI_TOAST_CHALLENGE_COMPLETE, 7, 1);
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', cake.getConfig().getString("prefix") + cake.getConfig().getString("messages.ranking.success.ranked-up").replace("{RANK}", rank)));
            return;
        } else {
            pData.set(1, String.valueOf(xp));
            cake.getConfig().set("active-players." + player.getUniqueId().toString(), pData);
            cake.saveConfig();
            cake.reloadConfig();
        }

    }
}
