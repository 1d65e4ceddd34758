// Stands in for WorldGuard's RegionManager: one world's regions, region id to owners.
package com.sk89q.worldguard.protection.managers;

import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.Bukkit;

public record RegionManager(Map<String, List<String>> regions) {
	public Map<String, ProtectedRegion> getRegions() {
		Map<String, ProtectedRegion> map = new LinkedHashMap<>();
		regions.forEach((id, owners) -> map.put(id, new ProtectedRegion(id, owners)));
		return map;
	}
	public void removeRegion(String id) { regions.keySet().removeIf(id::equalsIgnoreCase); }
	/**
	 * Writes all of server.yml, not only this world's regions, unlike WorldGuard's own region
	 * storage.
	 */
	public void save() { Bukkit.save(); }
}
