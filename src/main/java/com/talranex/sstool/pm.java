package com.talranex.sstool;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

/**
 * Punishes players who quit while under inspection.
 */
public class pm implements Listener{

	public void OnPlayerDisconnect() {
		
	
	}
	
	@EventHandler
	public void playerDisconnect(PlayerQuitEvent e){
		// Once the name is removed, contains is false, so the body runs at most once per quit.
		for(int counter = 0; counter < Main.uc.size(); counter++) {
			Player player = e.getPlayer();
			if (Main.uc.contains(player.getName())) {
			String command = Cfgloader.bancmd;          //punishment for leaving during an inspection
			command = command.replaceAll("!puc!", player.getName());
			System.out.println(command);
			// Runs as console, with !puc! replaced by the quitting player's name.
			Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), command);
				String message = Cfgloader.checkmsgslog;     					         //for scripted alerts
	    		message = ChatColor.translateAlternateColorCodes('&', message);  //Config colors & to Minecraft ones
	    		message = message.replaceAll("!md!", check.md); 			             //replaces various diplay strings by allocated ones
	    		message = message.replaceAll("!puc!", player.getName());			         //replaces various diplay strings by allocated ones
				Bukkit.getServer().broadcastMessage(message);                    //Broadcasts end mexxage				
				Main.uc.remove(player.getName());
				
				
				
				
			}
		}
	}
}
