package com.talranex.sstool;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.bukkit.Server;

/**
 * The stand-in server with SSTool loaded from the test classpath, shared by all tests (the
 * plug-in's static state lives as long as the JVM), and what it prints.
 */
final class Host {
	static final Path config = Paths.get("plugins/SSTool/config.yml");
	static final ByteArrayOutputStream out = new ByteArrayOutputStream();
	static Server server;
	static String enabled;

	/** Runs console lines, then the given number of ticks (20 a second), and gives what was printed. */
	static String run(int ticks, String... lines) throws Exception {
		if (server == null) {
			System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
			Files.deleteIfExists(config);
			server = new Server();
			server.load(Host.class.getClassLoader());
			enabled = out.toString(StandardCharsets.UTF_8);
		}
		out.reset();
		for (String line : lines) {
			server.console(line);
		}
		for (int tick = 0; tick < ticks; tick++) {
			server.getScheduler().tick();
		}
		return out.toString(StandardCharsets.UTF_8);
	}
}
