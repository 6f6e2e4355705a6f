// Stand-in: Minecraft server API
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityDamageByEntityEvent extends Event {
	private Entity damager;
	private double damage;
	public EntityDamageByEntityEvent(Entity damager, Entity damagee, double damage) { entity = damagee; this.damager = damager; this.damage = damage; }
	public Entity getDamager() { return damager; }
	public double getDamage() { return damage; }
	public void setDamage(double damage) { this.damage = damage; }
}
