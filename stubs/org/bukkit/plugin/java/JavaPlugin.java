// Stand-in: Minecraft server API
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private Map<String, PluginCommand> commands = new HashMap<>();
	private Server server;
	private File dataFolder;
	private String name;
	private FileConfiguration config;

	/**
	 * Commands come from the given names, whereas Bukkit's getCommand draws on the commands
	 * declared in plugin.yml.
	 */
	public final void init(Server server, File dataFolder, String name, Set<String> commandNames) {
		this.server = server;
		this.dataFolder = dataFolder;
		this.name = name;
		commandNames.forEach(c -> commands.put(c, new PluginCommand(c)));
	}

	public void onEnable() { }
	public String getName() { return name; }
	public Server getServer() { return server; }
	public File getDataFolder() { return dataFolder; }
	public Logger getLogger() { return Logger.getLogger(name); }
	public InputStream getResource(String filename) { return getClass().getClassLoader().getResourceAsStream(filename); }
	public PluginCommand getCommand(String name) { return commands.get(name); }

	public FileConfiguration getConfig() {
		if (config == null) reloadConfig();
		return config;
	}

	public void reloadConfig() {
		FileConfiguration defaults = new YamlConfiguration();
		// There is no null check here; Bukkit skips the defaults when the jar has no config.yml.
		defaults.load(new InputStreamReader(getResource("config.yml")));
		config = new YamlConfiguration();
		config.setDefaults(defaults);
		try {
			config.load(new File(dataFolder, "config.yml"));
		} catch (IOException e) {
			// none yet
		}
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(dataFolder, "config.yml"));
		} catch (IOException e) {
			getLogger().severe(e.toString());
		}
	}
}
