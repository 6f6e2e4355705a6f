// Stand-in: Minecraft server API
package org.bukkit.potion;

public enum PotionEffectType {
	SPEED, LEVITATION, WATER_BREATHING, FIRE_RESISTANCE, ABSORPTION, REGENERATION;
	/**
	 * Throws on unknown names, where Bukkit returns null.
	 */
	public static PotionEffectType getByName(String name) { return valueOf(name.toUpperCase()); }
}
