package com.talranex.sstool;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

/**
 * /chset reload re-reads the config values. /chset playertp stores the sender's block position as
 * the inspection spot.
 */
public class chset implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] arguments) {
		Player plr = null;
		Plugin plugin = Bukkit.getServer().getPluginManager().getPlugin("SSTool");
		
	   if(arguments.length==0) {
		   String message = Cfgloader.chsetnoargs;                                   //In this case this one is for displaying noargs
		   message = ChatColor.translateAlternateColorCodes('&', message); //Config colors & to Minecraft ones
		   if(sender instanceof Player) {                                                                      //Players get it in chat, the console in the log
		   plr = (Player) sender;
		   
		   plr.sendMessage(message);
		   }else {Bukkit.getLogger().info(message);}                                                          //Here we send the message to the thing
	   }else if(arguments.length == 1) {                                                                   //One argument: the subcommand
		  
		  // contentEquals is case-sensitive, so "Reload" falls through to the help text.
		  if (arguments[0].contentEquals("reload")) {
			  // Read before Cfgloader.cfg(), so this confirmation is the text from before this
			  // reload.
			  String message = Cfgloader.chsetrld;                         //In this case this one is for displaying the reload message
			  message = ChatColor.translateAlternateColorCodes('&', message); //Config colors & to Minecraft ones
			  Cfgloader.cfg();
			  if(sender instanceof Player) {                                                                      //Players get it in chat, the console in the log
			   plr = (Player) sender;
			   plr.sendMessage(message);
			   Bukkit.getLogger().info(plr.getName() + " has reloaded the Configuration");
			   }else {Bukkit.getLogger().info("Console has reloaded the Configuration");}
			            
			  
		  }else if (arguments[0].contentEquals("playertp")) {
			  if(sender instanceof Player) {                                                                      //Only players have a location
				  String message = Cfgloader.chsetpltp;                                   //In this case this one is for displaying the new teleport point
				  message = ChatColor.translateAlternateColorCodes('&', message); //Config colors & to Minecraft ones
					plr = (Player) sender;
					Location lc = plr.getLocation();
					  // getBlockX floors the position, e.g. x = -0.5 gives -1.
					  int x = lc.getBlockX();
					   plugin.getConfig().set("check-coord.x", x);
					  int y = lc.getBlockY();
					   plugin.getConfig().set("check-coord.y", y);
					  int z = lc.getBlockZ();
					   plugin.getConfig().set("check-coord.z", z);
					   // This writes the file only. Cfgloader.x, y and z, and so the teleport
					   // target, change only after Cfgloader.cfg() runs, e.g. by /chset reload.
					   plugin.saveConfig();
					   
					   Bukkit.getLogger().info(plr.getName() + " has set the player tp to "+x+" "+y+" "+z);
					   // The coordinates are appended directly to the configured text, so the text
					   // should end with its own separator.
					   plr.sendMessage(message+x+" "+y+" "+z);
			   }else {Bukkit.getLogger().info("Find the position of the Console and i will find you a cookie!");} 
			  
			  
			  
		  }else {
			   String message = Cfgloader.chsetnoargs;                                   //In this case this one is for displaying noargs
			   message = ChatColor.translateAlternateColorCodes('&', message); //Config colors & to Minecraft ones
			   if(sender instanceof Player) {                                                                      //Players get it in chat, the console in the log
			   plr = (Player) sender;
			   
			   plr.sendMessage(message);
			   }else {Bukkit.getLogger().info(message);}}                                                          //Here we send the message to the thing
	   }
	   
		// Always true: every case above answers the sender itself, so Bukkit adds no usage message.
		return true;
	}
	
	
	
}
