// Stand-in: Minecraft server API
package org.bukkit.configuration;

import java.util.*;

/** Paths "a.b" in nested maps, else the defaults. */
@SuppressWarnings("unchecked")
public class ConfigurationSection {
	protected Map<String, Object> map;
	protected ConfigurationSection defaults;
	public ConfigurationSection(Map<String, Object> map) { this.map = map; }

	public Object get(String path) {
		Object value = map;
		for (String key : path.split("\\.")) value = value instanceof Map<?, ?> m ? m.get(key) : null;
		return value == null && defaults != null ? defaults.get(path) : value;
	}

	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> section = map;
		for (int i = 0; i < keys.length - 1; i++) section = (Map<String, Object>) section.computeIfAbsent(keys[i], k -> new LinkedHashMap<>());
		if (value == null) section.remove(keys[keys.length - 1]); else section.put(keys[keys.length - 1], value);
	}

	public boolean contains(String path) { return get(path) != null; }
	public String getString(String path) { return contains(path) ? get(path).toString() : null; }
	public int getInt(String path) { return get(path) instanceof Number n ? n.intValue() : 0; }
	public double getDouble(String path) { return get(path) instanceof Number n ? n.doubleValue() : 0; }
	public List<?> getList(String path) { return get(path) instanceof List<?> l ? l : null; }
	public List<String> getStringList(String path) { return getList(path) == null ? new ArrayList<>() : new ArrayList<>(getList(path).stream().map(String::valueOf).toList()); }
	public ConfigurationSection getConfigurationSection(String path) { return get(path) instanceof Map<?, ?> m ? new ConfigurationSection((Map<String, Object>) m) : null; }
	/**
	 * Deep is ignored, and the live map comes back, not a copy as in Bukkit.
	 */
	public Map<String, Object> getValues(boolean deep) { return map; }
	/**
	 * Deep is ignored; only top-level keys are listed.
	 */
	public Set<String> getKeys(boolean deep) { return new LinkedHashSet<>(map.keySet()); }
}
