// Stands in for Bukkit's ChatColor: RED as the code a client reads.
package org.bukkit;

public enum ChatColor {
	RED;

	public String toString() { return "\u00A7c"; }
}
