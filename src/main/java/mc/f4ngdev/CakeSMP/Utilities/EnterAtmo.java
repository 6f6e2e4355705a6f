/*
 * Sets up newcomers and counts steps. On join, a player without a profile gets a fresh one and the
 * starting kit, while a returning player only gets a welcome-back message. Each move that crosses
 * into another block adds one to profile index 5.
 */
package mc.f4ngdev.CakeSMP.Utilities;

import java.util.List;

import mc.f4ngdev.CakeSMP.Main;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;

public class EnterAtmo implements Listener {

    static Main cake;

    public EnterAtmo(Main cake) {
        EnterAtmo.cake = cake;
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e) {
        Player p = e.getPlayer();
        String path = "active-players." + p.getUniqueId();
        if (cake.getConfig().contains(path)) {
            MSData.send(p, "join.alerts.welcome-back", "PLAYER", p.getDisplayName());
            return;
        }
        // The six entries follow the profile layout: starting rank, XP 0, starting bank from the
        // start config, no job, crime 0, steps 0.
        MSData.save(path, List.of(cake.getConfig().getString("ranks.level-0"), "0", Main.stConfig.getString("bank"), "None", "0", "0"));
        for (String item : Main.stConfig.getConfigurationSection("kit").getKeys(false)) {
            // Each kit key must be a Material name and maps to a stack size.
            p.getInventory().addItem(new ItemStack(Material.valueOf(item), Main.stConfig.getInt("kit." + item)));
        }
        MSData.send(p, "join.alerts.welcome", "PLAYER", p.getDisplayName());
    }

    @EventHandler
    public void onPlayerMove(PlayerMoveEvent e) {
        Location from = e.getFrom();
        Location to = e.getTo();
        // Comparing block coordinates ignores moves within a block and head turns: going from 0.2
        // to 0.8 counts nothing, while 0.8 to 1.1 counts one.
        if (from.getBlockX() != to.getBlockX() || from.getBlockY() != to.getBlockY() || from.getBlockZ() != to.getBlockZ()) {
            MSData.addToProfile(e.getPlayer(), 5, 1);
        }
    }
}
