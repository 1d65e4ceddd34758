// Stands in for Bukkit's Player.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.Location;

public record Player(String name, Location location, List<String> permissions) {
	public String getName() { return name; }
	public Location getLocation() { return location; }
	/**
	 * Exact list match only, with no defaults or operator rights.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
}
