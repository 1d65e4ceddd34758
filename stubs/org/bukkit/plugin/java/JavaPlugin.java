// Stands in for Bukkit's JavaPlugin: its config is its entry in server.yml, at first config.yml.
package org.bukkit.plugin.java;

import java.util.Map;
import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin implements Plugin {
	public void onEnable() {}
	public Bukkit getServer() { return Bukkit.getServer(); }
	public PluginDescriptionFile getDescription() { return Bukkit.description; }
	public Logger getLogger() { return Logger.getLogger(getDescription().getName()); }
	public ConfigurationSection getConfig() { return new ConfigurationSection((Map<String, Object>) Bukkit.data.computeIfAbsent(getDescription().getName(), name -> new Yaml().load(getClass().getResourceAsStream("/config.yml")))); }
	/**
	 * Writes all of server.yml, not a config.yml in the plugin's data folder.
	 */
	public void saveConfig() { Bukkit.save(); }
}
