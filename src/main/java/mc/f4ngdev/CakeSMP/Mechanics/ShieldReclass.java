/*
 * Makes a shield held in the attacker's main hand into a weapon: any hit a player deals with one
 * has its damage replaced, not increased, by shield-damage.
 */
package mc.f4ngdev.CakeSMP.Mechanics;

import mc.f4ngdev.CakeSMP.Main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class ShieldReclass implements Listener {
	static Main cake;

	public ShieldReclass(Main main) {
		cake = main;
	}

	@EventHandler
	public void onEntityDamageByEntity(EntityDamageByEntityEvent e) {
		if (e.getDamager() instanceof Player p && p.getInventory().getItemInMainHand().getType() == Material.SHIELD) {
			e.setDamage(cake.getConfig().getDouble("shield-damage"));
		}
	}
}
