/*
 * Checks SSTool's start-up, shut-down and repeating task through the shared Host server. Enabling
 * prints a defaults notice and writes the jar's config.yml to plugins/SSTool. Each second of ticks
 * teleports and messages only the inspected player.
 */
package com.talranex.sstool;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;

class MainTest {

	@Test
	void enableWritesTheDefaultConfigAndDisableSaysGoodbye() throws Exception {
		// Zero lines and zero ticks only make sure the server is loaded. Host.enabled keeps what
		// was printed while loading, because every later run resets the buffer.
		Host.run(0);
		assertTrue(Host.enabled.contains("[SSTool] No configuration file was found. loading defaults!"), Host.enabled);
		assertEquals(new String(Main.class.getResourceAsStream("/config.yml").readAllBytes()), Files.readString(Host.config));
		// disablePlugins is called directly, not through a run, so the farewell is read from
		// Host.out, where it follows the previous run's output.
		Host.server.getPluginManager().disablePlugins();
		assertTrue(Host.out.toString().contains("[SSTool] Goodbye!"));
	}

	@Test
	void taskTeleportsAndSpamsEveryInspectedPlayerEverySecond() throws Exception {
		Host.run(0, "join Steve", "join Alex", "as Alex check Steve");
		// Two separate 20-tick runs capture one second each, so the full teleport and message
		// block must appear in both seconds.
		List<String> seconds = List.of(Host.run(20), Host.run(20));
		// Checking Steve again ends the inspection, so later tests start without it.
		Host.run(0, "check Steve");
		for (String out : seconds) {
			assertTrue(out.contains("[Steve is now at world 0.0 64.0 0.0]\n[to Steve] §cSteve, you are under inspection by Alex.\n"
					+ "[to Steve] §cDo not log out: leaving now gets you banned.\n[to Steve] §eFollow the instructions of Alex.\n"
					+ "[to Steve] §eAnswer Alex in the chat.\n[to Steve] §eThe inspection ends when Alex ends it.\n"), out);
			// Alex gave the check but is not inspected, so the task must never move Alex.
			assertFalse(out.contains("Alex is now"), out);
		}
	}
}
