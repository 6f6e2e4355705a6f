// Stand-in: Minecraft server API
package org.bukkit;

import org.bukkit.plugin.Plugin;

public record NamespacedKey(String namespace, String key) {
	/**
	 * Keys are not validated.
	 */
	public NamespacedKey(Plugin plugin, String key) { this(plugin.getName().toLowerCase(), key); }
}
