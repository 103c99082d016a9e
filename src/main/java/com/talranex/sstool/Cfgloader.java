/*
 * Keeps the SSTool config values in static fields that the command classes and quit listener read
 * directly. The fields are filled once, when the class is first touched, and refilled only by
 * cfg(), which rereads the file from disk and overwrites each field in place. Writing the config,
 * as chset playertp does, changes nothing here until cfg() runs.
 */
package com.talranex.sstool;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.plugin.Plugin;

public class Cfgloader {
	/**
	 * Looked up by name during class initialization, so the plugin must already be registered by
	 * then, or the first getConfig() call throws and the class fails to load.
	 */
	static Plugin plugin = Bukkit.getServer().getPluginManager().getPlugin("SSTool");
	
	/**
	 * Message strings keep raw & color codes and !md!/!puc! placeholders; each caller translates
	 * and replaces them. A missing key leaves the field null.
	 */
	public static String checkmsg = plugin.getConfig().getString("lang.check-start");
	public static String checkmsgoff = plugin.getConfig().getString("lang.check-offline");
	public static String checkmsgoffop = plugin.getConfig().getString("lang.check-op");
	public static String checkmsgend = plugin.getConfig().getString("lang.check-finish");
	public static String checkmsgslog = plugin.getConfig().getString("lang.check-msg-slog");
	public static String checkmsgspam1 = plugin.getConfig().getString("lang.check-msg-spam1");
	public static String checkmsgspam2 = plugin.getConfig().getString("lang.check-msg-spam2");
	public static String checkmsgspam3 = plugin.getConfig().getString("lang.check-msg-spam3");
	public static String checkmsgspam4 = plugin.getConfig().getString("lang.check-msg-spam4");
	public static String checkmsgspam5 = plugin.getConfig().getString("lang.check-msg-spam5");
	public static String checktooargs = plugin.getConfig().getString("lang.check-tooargs");
	public static String checknoargs = plugin.getConfig().getString("lang.check-noargs");
	
	public static String bancmd = plugin.getConfig().getString("cmd.bancmd");
	
	public static String chsetnoargs = plugin.getConfig().getString("lang.chset-noargs");
	public static String chsetpltp = plugin.getConfig().getString("lang.chset-playertp");
	public static String chsetrld = plugin.getConfig().getString("lang.chset-reload");
	
	/**
	 * Resolved once by world name; Bukkit returns null if no loaded world has that name, and a
	 * world loaded later is only picked up by cfg().
	 */
	public static World world = Bukkit.getServer().getWorld(plugin.getConfig().getString("world.world"));
	/**
	 * getInt gives 0 when the key is missing or not a number, so an absent coordinate becomes 0.
	 */
	public static int x = plugin.getConfig().getInt("check-coord.x");
	public static int y = plugin.getConfig().getInt("check-coord.y");
	public static int z = plugin.getConfig().getInt("check-coord.z");
	
	/**
	 * Has the plugin read its config file again, then re-reads every value above from it. Called
	 * by /chset reload.
	 */
	public static void cfg(){
		
		Plugin plugin = Bukkit.getServer().getPluginManager().getPlugin("SSTool");
		// Must come before the reads below, since getConfig() otherwise returns the cached copy
		// and the fields would keep their old values.
		plugin.reloadConfig();
		
		checkmsg = plugin.getConfig().getString("lang.check-start");
		checkmsgoff = plugin.getConfig().getString("lang.check-offline");
		checkmsgoffop = plugin.getConfig().getString("lang.check-op");
		checkmsgend = plugin.getConfig().getString("lang.check-finish");
		checkmsgslog = plugin.getConfig().getString("lang.check-msg-slog");
		checkmsgspam1 = plugin.getConfig().getString("lang.check-msg-spam1");
		checkmsgspam2 = plugin.getConfig().getString("lang.check-msg-spam2");
		checkmsgspam3 = plugin.getConfig().getString("lang.check-msg-spam3");
		checkmsgspam4 = plugin.getConfig().getString("lang.check-msg-spam4");
		checkmsgspam5 = plugin.getConfig().getString("lang.check-msg-spam5");
		checktooargs = plugin.getConfig().getString("lang.check-tooargs");
		checknoargs = plugin.getConfig().getString("lang.check-noargs");
		
		bancmd = plugin.getConfig().getString("cmd.bancmd");
		
		chsetnoargs = plugin.getConfig().getString("lang.chset-noargs");
		chsetpltp = plugin.getConfig().getString("lang.chset-playertp");
		chsetrld = plugin.getConfig().getString("lang.chset-reload");
		
		world = Bukkit.getServer().getWorld(plugin.getConfig().getString("world.world"));
		x = plugin.getConfig().getInt("check-coord.x");
		y = plugin.getConfig().getInt("check-coord.y");
		z = plugin.getConfig().getInt("check-coord.z");
		
	}
	
}
