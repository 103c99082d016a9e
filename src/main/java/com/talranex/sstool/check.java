package com.talranex.sstool;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /check <player> toggles an inspection. The first call starts it and a second call on the same
 * player ends it.
 */
public class check implements CommandExecutor {
	
	public static String md;
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] arguments) {
		if(arguments.length==0) {                                        //no arguments given
	           String message = Cfgloader.checknoargs;                        //In this case this one is for displaying noargs
  		       message = ChatColor.translateAlternateColorCodes('&', message); //Config colors & to Minecraft ones
  		       sender.sendMessage(message);                                    //Sends mexxage to the sender
		}else if(arguments.length == 1) {                                //One argument: the player to inspect
			System.out.println("stage 1-1");
			if(sender instanceof Player) {
        		 // md is static and shared by all inspections. Every one-argument /check
        		 // overwrites it, even one that is refused below.
        		 md = sender.getName();                     //gets mod name
        	 }else {
        		 md = "Console";                            //alts to console
        	 }
			
			String puc = arguments[0];            //name of the suspected player
			
			// Needs the full name of an online player. A partial name is answered with the offline
			// message.
			if (Bukkit.getPlayerExact(puc) == null) {    //if puc(minecraft name of player is off
				System.out.println("stage 1-2-1");
				if(sender instanceof Player) {
					 md = sender.getName();                     //gets mod name
				 }else {
					 md = "Console";                            //alts to console
				 }
				
	           String message = Cfgloader.checkmsgoff;                        //In this case this one is for displaying offline players
  		       message = ChatColor.translateAlternateColorCodes('&', message); //Config colors & to Minecraft ones
  		       message = message.replaceAll("!md!", md); 			       //replaces various diplay strings by allocated ones
  		       message = message.replace("!puc!", puc);			   //replaces various diplay strings by allocated ones
  		       sender.sendMessage(message);                   			   //sends mexxage
			}else {
				System.out.println("stage 1-2-2");
				Player pucd = Bukkit.getPlayer(puc);                     //we search for the suspected
				// Operators are never added to the inspection list.
				if (pucd.isOp()) {                                          //case that player is op
					System.out.println("stage 1-2-2-1");
					String message = Cfgloader.checkmsgoffop;
					
					message = ChatColor.translateAlternateColorCodes('&', message);  //Config colors & to Minecraft ones
	  		        message = message.replaceAll("!md!", md); 			             //replaces various diplay strings by allocated ones
	  		        message = message.replaceAll("!puc!", puc);			         //replaces various diplay strings by allocated ones
					sender.sendMessage(message);  							         //sends message if player is op	
				}else {
					System.out.println("stage 1-2-2-2");
					System.out.println("stage 1-2-2-2-1");
					// The list holds the player's own name, whatever case it was typed in.
					if (Main.uc.contains(pucd.getName())) {							         //we check if it is in the list
						
						String message = Cfgloader.checkmsgend;     					         //for scripted alerts
			  		    message = ChatColor.translateAlternateColorCodes('&', message);  //Config colors & to Minecraft ones
			  		    message = message.replaceAll("!md!", md); 			             //replaces various diplay strings by allocated ones
			  		    message = message.replaceAll("!puc!", puc);			         //replaces various diplay strings by allocated ones
						// Removing the name stops the teleport and messages from the next run of
						// Main's task.
						Main.uc.remove(pucd.getName());  									         //Remove player from inspected
						Bukkit.getServer().broadcastMessage(message);                    //Broadcasts end mexxage				
					}else {System.out.println("stage 1-2-2-2-2-1");                       //The contrary..
						String message = Cfgloader.checkmsg;     					         //for scripted alerts
			  		    message = ChatColor.translateAlternateColorCodes('&', message);  //Config colors & to Minecraft ones
			  		    message = message.replaceAll("!md!", md); 			             //replaces various diplay strings by allocated ones
			  		    message = message.replaceAll("!puc!", puc);			         //replaces various diplay strings by allocated ones
						Main.uc.add(pucd.getName());				                                         //Adds player to inspect
						Bukkit.getServer().broadcastMessage(message);                    //Broadcasts inspection start mexxage
					}
				}
				
			}
			
			
			
			
			
			
		}else if(arguments.length >= 2) {				                         //In case that the command is lorded with arguments while it isnt needed this is an alert
	           String message = Cfgloader.checktooargs;                     //In this case its for the scripted response of the plugin
 		       message = ChatColor.translateAlternateColorCodes('&', message);    //Config colors & to Minecraft ones
 		       sender.sendMessage(message);                                       //Response to the sender
		}
		
		
		
		
		// Always true, so Bukkit never adds its usage message for /check.
		return true;
	}
	
	
	
}
