// Stand-in: Minecraft server API
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private World world = new World("world");
	private PluginManager pluginManager = new PluginManager();
	private Map<String, Player> players = new LinkedHashMap<>();
	private Map<NamespacedKey, Recipe> recipes = new HashMap<>();
	private JavaPlugin plugin;

	@SuppressWarnings("unchecked")
	public JavaPlugin enablePlugin(File dataFolder) throws ReflectiveOperationException {
		Map<String, Object> yml = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, dataFolder, (String) yml.get("name"), ((Map<String, Object>) yml.get("commands")).keySet());
		plugin.onEnable();
		return plugin;
	}

	public Player join(String name) {
		Player player = new Player(this, name, world.getSpawnLocation());
		players.put(name.toLowerCase(), player);
		pluginManager.callEvent(new PlayerJoinEvent(player, name + " joined"));
		return player;
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" +");
		PluginCommand command = plugin.getCommand(words[0].toLowerCase());
		return command != null && command.execute(sender, words[0].toLowerCase(), Arrays.copyOfRange(words, 1, words.length));
	}

	public List<World> getWorlds() { return List.of(world); }
	public World getWorld(String name) { return world.getName().equals(name) ? world : null; }
	public PluginManager getPluginManager() { return pluginManager; }
	public Collection<Player> getOnlinePlayers() { return players.values(); }
	public Player getPlayerExact(String name) { return players.get(name.toLowerCase()); }
	/**
	 * Same exact, case-insensitive lookup as getPlayerExact; Bukkit's getPlayer also matches a
	 * name prefix.
	 */
	public Player getPlayer(String name) { return getPlayerExact(name); }
	public boolean addRecipe(Recipe recipe) { return recipes.putIfAbsent(recipe.getKey(), recipe) == null; }
	public Recipe getRecipe(NamespacedKey key) { return recipes.get(key); }
	/**
	 * The owner is ignored, and the size is not checked to be a multiple of nine as Bukkit
	 * requires.
	 */
	public Inventory createInventory(Player owner, int size, String title) { return new Inventory(size, title); }
}
