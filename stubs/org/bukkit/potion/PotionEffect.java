// Stand-in: Minecraft server API
package org.bukkit.potion;

public class PotionEffect {
	private PotionEffectType type;
	private int duration;
	/**
	 * Drops the amplifier, which Bukkit keeps.
	 */
	public PotionEffect(PotionEffectType type, int duration, int amplifier) { this.type = type; this.duration = duration; }
	public PotionEffectType getType() { return type; }
	public int getDuration() { return duration; }
}
