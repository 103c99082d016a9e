package com.talranex.sstool;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Plugin entry point. It starts the inspection loop, wires the listener and commands, and makes
 * sure a config file exists.
 */
public class Main extends JavaPlugin implements Listener{
	
	/**
	 * Names of players under inspection. /check adds and removes names, pm removes a name on quit,
	 * and the repeating task reads the list. /check adds a name only when it is absent, so there
	 * are no duplicates from there.
	 */
	public static ArrayList<String> uc = new ArrayList<String>();
	
	public Plugin plugin = this;
	
	public static String noargs = null;
	public static String checkmsg = null;
	
	
	@Override                                                                //This is what happens when the plugin enables
	public void onEnable(){
		
		BukkitScheduler scheduler = getServer().getScheduler();                 //This is where we spam the chat and inspection coordinates         
		
	   	// A sync task runs on the main server thread, so teleporting and messaging are allowed
	   	// here. The first run is immediate (0 ticks), then every 20 ticks, about once a second at
	   	// 20 ticks per second.
	   	scheduler.scheduleSyncRepeatingTask(this, new Runnable() {
	        public void run() {
	        	for(int counter = 0; counter < uc.size(); counter++) {
	    		System.out.println("IT WORKS!");
	    		 // Null when no online player matches the stored name. That entry is skipped but
	    		 // stays in the list.
	    		 Player puct = Bukkit.getServer().getPlayer(uc.get(counter));

	    		   if (puct != null) {
	    		       System.out.println("IT REALLY WORKS!");
	    		       
	    		       // Rebuilt from Cfgloader on every run, so values changed by Cfgloader.cfg()
	    		       // apply on the next run. The coordinates are whole block numbers.
	    		       Location rsl = new Location(Cfgloader.world,Cfgloader.x,Cfgloader.y,Cfgloader.z);
	    		       
	    		       // Repeating the teleport every second holds the player at the inspection
	    		       // spot.
	    		       puct.teleport(rsl);
	    		       
	    		   	   String message = ChatColor.translateAlternateColorCodes('&', Cfgloader.checkmsgspam1);         //Config colors & to Minecraft ones
	    	    	     // check.md is whoever last ran /check with one argument. With several
	    	    	     // inspections, all of them name that one moderator. replaceAll reads
	    	    	     // "!md!" as a regular expression, which here matches literally.
	    	    	     message = message.replaceAll("!md!", check.md);                                                            //Replaces the moderator placeholder
	    	    	     message = message.replaceAll("!puc!", puct.getName());                                                     //Replaces the player placeholder
	    	    	     puct.sendMessage(message);                             //Sends the message
	    	    	     
	    	    	     
	    	    	     message = ChatColor.translateAlternateColorCodes('&', Cfgloader.checkmsgspam2);         //Config colors & to Minecraft ones
	    	    	     message = message.replaceAll("!md!", check.md);                                                            //Replaces the moderator placeholder
	    	    	     message = message.replaceAll("!puc!", puct.getName());                                                     //Replaces the player placeholder
	    	    	     puct.sendMessage(message);  
	    	    	     
	    	    	     
	    	    	     message = ChatColor.translateAlternateColorCodes('&', Cfgloader.checkmsgspam3);         //Config colors & to Minecraft ones
	    	    	     message = message.replaceAll("!md!", check.md);                                                            //Replaces the moderator placeholder
	    	    	     message = message.replaceAll("!puc!", puct.getName());                                                     //Replaces the player placeholder
	    	    	     puct.sendMessage(message);  
	    	    	     
	    	    	     message = ChatColor.translateAlternateColorCodes('&', Cfgloader.checkmsgspam4);         //Config colors & to Minecraft ones
	    	    	     message = message.replaceAll("!md!", check.md);                                                            //Replaces the moderator placeholder
	    	    	     message = message.replaceAll("!puc!", puct.getName());                                                     //Replaces the player placeholder
	    	    	     puct.sendMessage(message);  
	    	    	     
	    	    	     message = ChatColor.translateAlternateColorCodes('&', Cfgloader.checkmsgspam5);         //Config colors & to Minecraft ones
	    	    	     message = message.replaceAll("!md!", check.md);                                                            //Replaces the moderator placeholder
	    	    	     message = message.replaceAll("!puc!", puct.getName());                                                     //Replaces the player placeholder
	    	    	     puct.sendMessage(message);  
	    		   }
	        	}

			}
	   }, 0L, 20L);                                                             //The code above execute over and over, over and over, over and over, over and over....
	   	
		// pm reacts to quits of players still in uc.
		getServer().getPluginManager().registerEvents(new pm(), this);           //This registers the playerdisconnect event to the pm class

		// getCommand returns null for a command not declared in plugin.yml.
		this.getCommand("chset").setExecutor(new chset());                       //This chooses the proper class for the command
		this.getCommand("check").setExecutor(new check());                       //this chooses the proper class for the command
  
		this.getLogger().info("Plugin enabled successfully");                    //Plugin enabled successfully notification
		
		this.getLogger().info("Checking configuration!");                        //self explanatory
		
		// Relative to the server's working directory, not the plugin data folder.
		String cd = "plugins/SSTool/config.yml";                                 //We initialise a String with the exact position of our configuration file
		Path pt = Paths.get(cd);                                                 //Path of the configuration file
		
     	// saveDefaultConfig leaves an existing file untouched, so this check mostly decides which
     	// log line appears.
     	if (Files.exists(pt)) {                                                  //This evaluates if the file exists
     		this.getLogger().info("A configuration file was found!");            //notification font for the user
     	}else {
     		this.getLogger().info("No configuration file was found. loading defaults!"); 
    		saveDefaultConfig();                                                 //writes the default configuration
    	}
     	
     	this.getLogger().info("Configuration loaded! now you can start using the plugin!");
	}
	   
	@Override
	public void onDisable(){
			
		this.getLogger().info("Disabling SSPlugin!");                             //Notification for people when the plugins gets unloaded
		this.getLogger().info("Goodbye!");                                        //Notification for people to be respectful
		
	}
	
}
