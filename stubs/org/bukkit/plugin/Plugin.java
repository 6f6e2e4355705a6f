// Stand-in: Minecraft server API
package org.bukkit.plugin;
public interface Plugin { String getName(); }
