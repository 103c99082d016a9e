/*
 * Checks that a player who quits while inspected has the ban command dispatched, and that the
 * inspector quitting dispatches nothing.
 */
package com.talranex.sstool;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class pmTest {

	@Test
	void quittingDuringAnInspectionRunsTheBanCommand() throws Exception {
		String out = Host.run(0, "join Steve", "join Alex", "check Steve", "quit Alex");
		assertFalse(out.contains("ban "), out);
		// ban is not a plug-in command, so the test server only logs the command line it would
		// have run.
		out = Host.run(0, "quit Steve");
		assertTrue(out.contains("[Server] Not a plug-in command, not run here: ban Steve Left during an inspection"), out);
		assertTrue(out.contains("§cSteve left during the inspection by Console and has been banned."), out);
		assertFalse(Main.uc.contains("Steve"));
	}
}
