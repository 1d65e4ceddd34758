// Stands in for WorldGuard's ProtectedRegion: an id and its owners' names.
package com.sk89q.worldguard.protection.regions;

import java.util.List;

public record ProtectedRegion(String id, List<String> owners) {
	public String getId() { return id; }
	public boolean isOwner(String name) { return owners.stream().anyMatch(name::equalsIgnoreCase); }
}
