// Stand-in: Minecraft server API
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.inventory.ItemStack;
import org.yaml.snakeyaml.*;

/** YAML by snakeyaml; an ItemStack is stored as a map marked "==: ItemStack". */
@SuppressWarnings("unchecked")
public abstract class FileConfiguration extends ConfigurationSection {
	private FileConfigurationOptions options = new FileConfigurationOptions();
	protected FileConfiguration() { super(new LinkedHashMap<>()); }
	public FileConfigurationOptions options() { return options; }
	public void setDefaults(ConfigurationSection defaults) { this.defaults = defaults; }
	public void load(File file) throws IOException { load(new StringReader(Files.readString(file.toPath()))); }

	public void load(Reader reader) {
		Object loaded = convert(new Yaml().load(reader), false);
		// A top level that is not a map gives an empty config here; Bukkit throws for it.
		map = loaded instanceof Map ? (Map<String, Object>) loaded : new LinkedHashMap<>();
	}

	public void save(File file) throws IOException {
		Map<String, Object> values = new LinkedHashMap<>(map);
		if (options.copyDefaults && defaults != null) defaults.getValues(false).forEach(values::putIfAbsent);
		DumperOptions dumper = new DumperOptions();
		dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		Files.writeString(file.toPath(), new Yaml(dumper).dump(convert(values, true)));
	}

	private static Object convert(Object value, boolean dump) {
		if (dump && value instanceof ItemStack item) {
			Map<String, Object> map = new LinkedHashMap<>(item.serialize());
			map.put("==", "ItemStack");
			return map;
		}
		if (value instanceof Map<?, ?> m) {
			// Any map with a "==" key is read as an ItemStack, whatever class it names.
			if (!dump && m.containsKey("==")) return ItemStack.deserialize((Map<String, Object>) m);
			Map<String, Object> map = new LinkedHashMap<>();
			m.forEach((k, v) -> map.put(String.valueOf(k), convert(v, dump)));
			return map;
		}
		return value instanceof List<?> l ? new ArrayList<>(l.stream().map(v -> convert(v, dump)).toList()) : value;
	}
}
