/*
 * Counts player kills as crimes: when a player dies at another player's hand, the killer's profile
 * index 4 goes up by one and the killer is told the new count.
 */
package mc.f4ngdev.CakeSMP.Utilities;

import mc.f4ngdev.CakeSMP.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class Vanguard implements Listener {

    static Main cake;

    public Vanguard(Main cake) {
        Vanguard.cake = cake;
    }

    @EventHandler
    public void onPlayerDeath(PlayerDeathEvent e) {
        Player killer = e.getEntity().getKiller();
        if (killer != null) {
            MSData.send(killer, "crime.alerts.crime", "VICTIM", e.getEntity().getDisplayName(), "CRIME", MSData.addToProfile(killer, 4, 1));
        }
    }
}
