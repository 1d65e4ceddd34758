// Stands in for the Bukkit server (the host) and its plugin manager; WorldGuard is there when server.yml has it.
package org.bukkit;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	static final Path FILE = Path.of("server.yml");
	static final Bukkit server = new Bukkit();
	public static Map<String, Object> data = new HashMap<>();
	public static PluginDescriptionFile description;
	final List<Listener> listeners = new ArrayList<>();

	public static Bukkit getServer() { return server; }
	public Bukkit getPluginManager() { return this; }
	/**
	 * Only WorldGuard can be found, and only when server.yml has a WorldGuard entry; Bukkit would
	 * return any loaded plugin.
	 */
	public Plugin getPlugin(String name) { return name.equals("WorldGuard") && data.containsKey(name) ? new WorldGuardPlugin() : null; }
	/**
	 * The plugin argument is ignored, and every handler is later called with every login, whatever
	 * event type it takes.
	 */
	public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }
	/**
	 * Prints to standard output instead of messaging online players.
	 */
	public static void broadcastMessage(String text) { System.out.println(text); }

	public static void save() {
		try {
			Files.writeString(FILE, new Yaml().dump(data));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static void main(String[] args) throws Exception {
		if (Files.exists(FILE)) data = new Yaml().load(Files.readString(FILE));
		description = new PluginDescriptionFile(new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml")));
		((JavaPlugin) Class.forName(description.getMain()).getConstructor().newInstance()).onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			var words = List.of(in.nextLine().trim().split("\\s+"));
			if (words.get(0).isEmpty()) continue;
			var event = new PlayerLoginEvent(new Player(words.get(0), new Location(words.get(1)), words.subList(2, words.size())));
			for (Listener listener : server.listeners)
				for (var method : listener.getClass().getMethods())
					if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
		}
	}
}
