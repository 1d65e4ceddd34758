// Stands in for Bukkit's CommandExecutor.
package org.bukkit.command;

public interface CommandExecutor {}
