// Stands in for Bukkit's ConfigurationSection: over snakeyaml's nested maps.
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public record ConfigurationSection(Map<String, Object> map) {
	public void set(String path, Object value) {
		int dot = path.indexOf('.');
		if (dot < 0) map.put(path, value);
		else createSection(path.substring(0, dot)).set(path.substring(dot + 1), value);
	}
	/**
	 * Dotted paths are not followed here, unlike Bukkit.
	 */
	public ConfigurationSection getConfigurationSection(String path) { return map.get(path) instanceof Map section ? new ConfigurationSection(section) : null; }
	public ConfigurationSection createSection(String path) { return new ConfigurationSection((Map<String, Object>) map.computeIfAbsent(path, key -> new LinkedHashMap<>())); }
	/**
	 * The deep flag is ignored: nested paths never come back, unlike Bukkit.
	 */
	public Set<String> getKeys(boolean deep) { return map.keySet(); }
	public long getLong(String path) { return ((Number) map.getOrDefault(path, 0)).longValue(); }
	public double getDouble(String path) { return ((Number) map.getOrDefault(path, 0)).doubleValue(); }
	public List<Character> getCharacterList(String path) { return ((List<?>) map.getOrDefault(path, List.of())).stream().map(value -> value.toString().charAt(0)).toList(); }
}
