// Stands in for Bukkit's PluginDescriptionFile: a plugin's plugin.yml.
package org.bukkit.plugin;

import java.util.Map;

public record PluginDescriptionFile(Map<String, Object> yml) {
	public String getName() { return yml.get("name").toString(); }
	public String getVersion() { return yml.get("version").toString(); }
	public String getMain() { return yml.get("main").toString(); }
}
