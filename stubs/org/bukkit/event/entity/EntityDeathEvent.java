// Stand-in: Minecraft server API
package org.bukkit.event.entity;

import java.util.List;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class EntityDeathEvent extends Event {
	/**
	 * The drops argument is ignored.
	 */
	public EntityDeathEvent(LivingEntity entity, List<ItemStack> drops) { this.entity = entity; }
	public LivingEntity getEntity() { return (LivingEntity) entity; }
}
