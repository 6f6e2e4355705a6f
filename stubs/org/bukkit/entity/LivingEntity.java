// Stand-in: Minecraft server API
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Location;
import org.bukkit.potion.*;

public class LivingEntity extends Entity {
	private Map<PotionEffectType, PotionEffect> effects = new HashMap<>();
	private Player killer;
	public LivingEntity(EntityType type, Location location) { super(type, location); }
	public Player getKiller() { return killer; }
	public void setKiller(Player killer) { this.killer = killer; }
	/**
	 * Replaces any same-type effect; nothing expires here.
	 */
	public boolean addPotionEffect(PotionEffect effect) { effects.put(effect.getType(), effect); return true; }
	public Collection<PotionEffect> getActivePotionEffects() { return effects.values(); }
}
