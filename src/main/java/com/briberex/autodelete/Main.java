/*
 * Deletes WorldGuard regions owned by players who have not logged in for a configured number of
 * hours. Each login by a player holding "autodelete.check" writes the current time under
 * "PlayerTimes.<name>" in the config and saves it. Every stored time is then compared with the
 * "InactiveAmount" hours, converted to milliseconds. Regions in the joining player's world owned
 * by any stale name are collected, then removed and saved through that world's region manager.
 */
package com.briberex.autodelete;

import com.sk89q.worldguard.bukkit.WGBukkit;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.CommandExecutor;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements CommandExecutor, Listener{

	/**
	 * Shared "Minecraft" logger, used only for the startup announcements.
	 */
	Logger log = Logger.getLogger("Minecraft");
	
	@Override
	public void onEnable(){
		// Plugin startup logic
		getWorldGuard();		
		// Registers this class as a listener so normalLogin receives login events.
		getServer().getPluginManager().registerEvents(this, this);
		log.info("[" + this.getDescription().getName() + "] " + this.getDescription().getName() + " version " + this.getDescription().getVersion() + " is now enabled.");
		log.info("[" + this.getDescription().getName() + "]" + " Made By ExampleAuthor");	
	}
	
	
	private WorldGuardPlugin getWorldGuard() {
        Plugin plugin = getServer().getPluginManager().getPlugin("WorldGuard");

        if (plugin == null || !(plugin instanceof WorldGuardPlugin)) {   
       	 getLogger().log(Level.SEVERE, "[AutoDelete]" + ChatColor.RED +"You Must Have WorldGuard In Order For This Plugin To Work!");
        }

        return (WorldGuardPlugin) plugin;
   }
	

	@EventHandler
	public void normalLogin(PlayerLoginEvent event){
		Player p = event.getPlayer();
		long currentTime = new Date().getTime();

		// milliseconds per hour
		int Mili = 3600000;
		getConfig().getCharacterList("PlayerExclusions");
		getConfig().getCharacterList("RegionExclusions");
		 if (p.hasPermission("autodelete.check")){
           	// The joiner's time is stored before the scan, so with a non-negative InactiveAmount
           	// their own entry equals currentTime and never counts as stale.
           	getConfig().set("PlayerTimes." + p.getName(), currentTime);
           	saveConfig();
           	double cit = getConfig().getDouble("InactiveAmount");
        	// For example, InactiveAmount 24 gives 24 × 3,600,000 = 86,400,000 ms; a fractional
        	// 0.5 gives 1,800,000 ms.
        	double InactAmountMili = cit * Mili;
        	// These values are broadcast to every online player, not only the one logging in.
        	Bukkit.broadcastMessage("InactAmountMili " + InactAmountMili);
        	
        	Bukkit.broadcastMessage("cit " + cit);
        	ConfigurationSection pt = getConfig().getConfigurationSection("PlayerTimes");
            Location loc = p.getLocation(); // their location
            RegionManager rm = WGBukkit.getRegionManager(loc.getWorld()); 
            Map<String, ProtectedRegion> regionMap = rm.getRegions(); // regions of their world
            if (pt == null){
            	pt = getConfig().createSection("PlayerTimes");
            }
            // Ids are gathered first and removed only after both loops finish, so the region map
            // is never modified while it is being iterated.
            ArrayList<String> regionsToRemove = new ArrayList<String>();
           for (String key : pt.getKeys(false)) {
            	// With a stored time of 1,000,000 and 1,800,000 ms allowed, the entry is stale
            	// once currentTime exceeds 2,800,000.
            	if (pt.getLong(key) + InactAmountMili < currentTime){ // player has been inactive longer than the configured amount
            		for (ProtectedRegion region : regionMap.values()){
               			if (region.isOwner(key)){
               				Bukkit.broadcastMessage("key + InactAmountMili " + (pt.getLong(key) + InactAmountMili));
               				String regId = region.getId().toLowerCase();
               				regionsToRemove.add(regId);
               			}
               		}
            	}
	         }
           for (String id : regionsToRemove){
        	   
        	   rm.removeRegion(id);
        	   // The region set is saved after each removal; any exception from saving is logged
        	   // and the loop continues.
        	   try {
				rm.save();
        	   } catch (Exception e) {
				getLogger().log(Level.SEVERE, "Could not save regions", e);
				}
           }
		 }
            
	}
}
