// Stand-in for the Minecraft server's API and a small console server that loads plug-in jars; not
// a Minecraft server. It has one world, "world", and players that console words stand in for.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final World world = new World("world");
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final Logger logger = Logger.getLogger("Server");
	private final CommandSender console = new CommandSender() {
		@Override
		public String getName() {
			return "CONSOLE";
		}

		@Override
		public void sendMessage(String message) {
			System.out.println(message);
		}
	};

	public Server() {
		logger.setUseParentHandlers(false);
		logger.addHandler(new Handler() {
			@Override
			public void publish(LogRecord record) {
				System.out.println("[" + record.getLoggerName() + "] " + record.getMessage());
				if (record.getThrown() != null) {
					record.getThrown().printStackTrace(System.out);
				}
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		});
		Bukkit.setServer(this);
	}

	/** Loads the plug-in whose plugin.yml and classes the loader holds, and enables it. */
	@SuppressWarnings("unchecked")
	public void load(ClassLoader loader) throws Exception {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		String name = (String) description.get("name");
		Map<String, PluginCommand> own = new HashMap<>();
		((Map<String, Map<String, String>>) description.getOrDefault("commands", Map.of()))
				.forEach((command, values) -> own.put(command, new PluginCommand(values.get("usage"))));
		commands.putAll(own);
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, name, own);
		pluginManager.addPlugin(name, plugin);
		logger.info("Enabling " + name + " " + description.get("version"));
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public Logger getLogger() {
		return logger;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public World getWorld(String name) {
		return world.toString().equals(name) ? world : null;
	}

	/** The online player with this whole name, ignoring case; a part of a name finds nobody. */
	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public void broadcastMessage(String message) {
		players.values().forEach(player -> player.sendMessage(message));
		console.sendMessage(message);
	}

	/** Runs a plug-in command by its first word; any other command is only printed. */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split(" +");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			logger.info("Not a plug-in command, not run here: " + commandLine);
			return false;
		}
		command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		return true;
	}

	/**
	 * Runs one console line: join <name> [op], move <name> <x> <y> <z>, as <name> <command line>,
	 * quit <name>, or else a server command from the console.
	 */
	public void console(String line) throws ReflectiveOperationException {
		String[] words = line.trim().split(" +");
		Player player = words.length > 1 ? getPlayer(words[1]) : null;
		switch (words[0]) {
			case "join" -> {
				players.put(words[1].toLowerCase(), new Player(words[1], line.endsWith(" op"), new Location(world, 0, 64, 0)));
				logger.info(words[1] + " joined the game");
			}
			case "move" -> player.teleport(new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])));
			case "as" -> dispatchCommand(player, line.trim().split(" +", 3)[2]);
			case "quit" -> {
				pluginManager.callEvent(new PlayerQuitEvent(player));
				players.remove(words[1].toLowerCase());
				logger.info(words[1] + " left the game");
			}
			default -> dispatchCommand(console, line);
		}
	}

	/**
	 * Loads every jar in plugins/, then ticks 20 times a second on this thread and runs the lines
	 * that a reader thread takes from the console, until "stop" or the end of input.
	 */
	public static void main(String[] arguments) throws Exception {
		Server server = new Server();
		File[] jars = new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			server.load(new URLClassLoader(new URL[] { jar.toURI().toURL() }));
		}
		BlockingQueue<String> lines = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			new BufferedReader(new InputStreamReader(System.in)).lines().forEach(lines::add);
			lines.add("stop");
		});
		reader.setDaemon(true);
		reader.start();
		while (true) {
			long next = System.currentTimeMillis() + 50;
			try {  // a wrong console line or a failing command does not stop the server
				for (String line; (line = lines.poll()) != null;) {
					if (line.trim().equals("stop")) {
						server.pluginManager.disablePlugins();
						return;
					}
					server.console(line);
				}
				server.scheduler.tick();
			} catch (Exception e) {
				server.logger.log(Level.WARNING, "Could not run a console line or a task", e);
			}
			Thread.sleep(Math.max(0, next - System.currentTimeMillis()));
		}
	}
}
