/*
 * Drives the check command with console lines on the shared Host server and reads what was printed
 * and Main.uc. Lines starting "[to Name]" went to that player; lines with no prefix went to the
 * console. A test that starts an inspection ends it again, by a second check or a quit, before it
 * returns.
 */
package com.talranex.sstool;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class checkTest {

	@Test
	void noArgumentsSendsTheNoArgsTextToTheSenderOnly() throws Exception {
		String out = Host.run(0, "join Steve", "join Alex", "as Steve check");
		// Only the lines with the usage text are kept and concatenated, so the test also fails if
		// that text went out twice or to another player.
		assertEquals("[to Steve] §cName a player. Usage: /check <player>", out.lines().filter(line -> line.contains("Name a player")).reduce("", String::concat));
	}

	@Test
	void tooManyArgumentsSendsTheTooArgsTextToTheSenderOnly() throws Exception {
		// The console sends this check, and the console prints without a "[to ...]" prefix, hence
		// the bare text.
		String out = Host.run(0, "join Steve", "check a b");
		assertEquals("§cToo many arguments. Usage: /check <player>", out.lines().filter(line -> line.contains("Too many")).reduce("", String::concat));
	}

	@Test
	void anOfflineNameIsAnsweredToTheSender() throws Exception {
		// Bob never joined, so the name finds no online player.
		String out = Host.run(0, "join Steve", "as Steve check Bob");
		assertEquals("[to Steve] §cBob is not online, Steve.", out.lines().filter(line -> line.contains("online")).reduce("", String::concat));
	}

	@Test
	void anOperatorIsNotInspected() throws Exception {
		// The line ends with " op", so Alex joins as an operator.
		String out = Host.run(0, "join Steve", "join Alex op", "as Steve check Alex");
		assertTrue(out.contains("[to Steve] §cAlex is an operator and cannot be inspected."), out);
		assertFalse(Main.uc.contains("Alex"));
	}

	@Test
	void checkStartsTheInspectionAndCheckAgainEndsIt() throws Exception {
		String out = Host.run(0, "join Steve", "check Steve");
		// The list is copied before the second check changes it, so the state after starting can
		// be compared afterwards.
		List<String> inspected = List.copyOf(Main.uc);
		// The 20 ticks are a full second, long enough for the repeating task to fire if Steve were
		// still inspected.
		String ended = Host.run(20, "check Steve");
		// Both a "[to Steve]" copy and a bare console copy are required, so the notice must reach
		// Steve and the console.
		assertTrue(out.contains("[to Steve] §cConsole has started the inspection of Steve.\n") && out.contains("\n§cConsole has started the inspection of Steve.\n"), out);
		assertEquals(List.of("Steve"), inspected);
		assertTrue(ended.contains("[to Steve] §aConsole has ended the inspection of Steve.\n") && ended.contains("\n§aConsole has ended the inspection of Steve.\n"), ended);
		assertFalse(ended.contains("Steve is now"), ended);
		assertEquals(List.of(), Main.uc);
	}

	@Test
	void aNameTypedInAnotherCaseStandsForThePlayer() throws Exception {
		// Lower-case "steve" must find the player, because player lookup ignores case. The
		// messages echo the name as typed, for example "inspection of steve".
		String out = Host.run(20, "join Steve", "check steve", "check steve");
		assertTrue(out.contains("has ended the inspection of steve."), out);
		assertFalse(out.contains("Steve is now"), out);
		// A third check starts the inspection again, so Steve's quit must dispatch the ban
		// command.
		assertTrue(Host.run(0, "check steve", "quit Steve").contains("ban Steve Left during an inspection"));
		assertEquals(List.of(), Main.uc);
	}
}
