// Stand-in for the Minecraft server's API, only the members that SSTool calls; not a Minecraft server.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

/**
 * A plug-in's main class. Its data folder is plugins/<name> under the server's working folder.
 */
public abstract class JavaPlugin implements Plugin {
	private Server server;
	private Map<String, PluginCommand> commands;
	private Logger logger;
	private File file;
	private FileConfiguration config;

	/** Called by the server that loads the plug-in, before onEnable. */
	public final void init(Server server, String name, Map<String, PluginCommand> commands) {
		this.server = server;
		this.commands = commands;
		logger = Logger.getLogger(name);
		logger.setParent(server.getLogger());
		file = new File(new File("plugins", name), "config.yml");
	}

	public void onEnable() {
	}

	@Override
	public void onDisable() {
	}

	public Server getServer() {
		return server;
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public Logger getLogger() {
		return logger;
	}

	@Override
	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	/** Reads config.yml from the data folder, or the jar's copy when there is none. */
	@Override
	public void reloadConfig() {
		config = new FileConfiguration();
		try {
			config.load(file.exists() ? new FileInputStream(file) : getClass().getResourceAsStream("/config.yml"));
		} catch (IOException e) {
			logger.log(Level.SEVERE, "Could not load " + file, e);
		}
	}

	@Override
	public void saveConfig() {
		try {
			file.getParentFile().mkdirs();
			getConfig().save(file);
		} catch (IOException e) {
			logger.log(Level.SEVERE, "Could not save " + file, e);
		}
	}

	public void saveDefaultConfig() {
		if (!file.exists()) {
			try {
				file.getParentFile().mkdirs();
				Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
			} catch (IOException e) {
				logger.log(Level.SEVERE, "Could not save " + file, e);
			}
		}
	}
}
