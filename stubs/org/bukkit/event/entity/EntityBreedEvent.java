// Stand-in: Minecraft server API
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class EntityBreedEvent extends Event {
	private LivingEntity breeder;
	/**
	 * Keeps only child and breeder.
	 */
	public EntityBreedEvent(LivingEntity child, LivingEntity mother, LivingEntity father, LivingEntity breeder, ItemStack bredWith, int exp) { entity = child; this.breeder = breeder; }
	public LivingEntity getBreeder() { return breeder; }
}
