// Stand-in: Minecraft server API
package org.bukkit.configuration.file;
public class YamlConfiguration extends FileConfiguration { }
