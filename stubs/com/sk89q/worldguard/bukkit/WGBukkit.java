// Stands in for WorldGuard's WGBukkit: each world's regions, kept in server.yml.
package com.sk89q.worldguard.bukkit;

import com.sk89q.worldguard.protection.managers.RegionManager;
import java.util.LinkedHashMap;
import java.util.Map;
import org.bukkit.Bukkit;

public class WGBukkit {
	public static RegionManager getRegionManager(String world) { return new RegionManager((Map) ((Map) Bukkit.data.get("WorldGuard")).computeIfAbsent(world, key -> new LinkedHashMap<>())); }
}
