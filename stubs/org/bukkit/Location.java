// Stands in for Bukkit's Location: only the world, by name.
package org.bukkit;

public record Location(String world) {
	public String getWorld() { return world; }
}
