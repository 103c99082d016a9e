/*
 * Checks chset, which stores the inspection spot or reloads the configuration, on the shared Host
 * server. Tests edit plugins/SSTool/config.yml on disk. After each test the jar's default file is
 * copied back and reloaded, so later tests see the default texts and the spot 0 64 0.
 */
package com.talranex.sstool;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class chsetTest {

	@AfterEach
	void restoreTheDefaultConfig() throws Exception {
		Files.copy(Main.class.getResourceAsStream("/config.yml"), Host.config, StandardCopyOption.REPLACE_EXISTING);
		// Copying changes only the file; the reload makes the running plug-in read it again.
		Host.run(0, "chset reload");
	}

	@Test
	void noOrUnknownArgumentGivesTheHelpTextOnly() throws Exception {
		// endsWith fixes the order and requires that nothing follows. The help for no argument and
		// for "foo" comes once to Alex and once to the console, then the reload still answers.
		String out = Host.run(0, "join Alex", "as Alex chset", "chset foo", "as Alex chset reload");
		assertTrue(out.endsWith("[to Alex] §eUsage: /chset playertp | /chset reload\n[Server] §eUsage: /chset playertp | /chset reload\n"
				+ "[to Alex] §aThe configuration has been reloaded.\n[Server] Alex has reloaded the Configuration\n"), out);
	}

	@Test
	void playertpStoresTheFlooredPositionAndReloadMovesTheSpot() throws Exception {
		// Alex stands at 10.5 70 -3.2. Each coordinate is floored, so -3.2 becomes -4, not -3.
		String out = Host.run(0, "join Alex", "move Alex 10.5 70 -3.2", "as Alex chset playertp", "chset playertp");
		assertTrue(out.contains("[Server] Alex has set the player tp to 10 70 -4\n[to Alex] §aThe inspection spot is now 10 70 -4\n"), out);
		// From the console, chset playertp gets this reply.
		assertTrue(out.contains("[Server] Find the position of the Console and i will find you a cookie!"), out);
		// The file is saved in block style, so the nested section comes out as indented keys.
		assertTrue(Files.readString(Host.config).contains("check-coord:\n  x: 10\n  y: 70\n  z: -4\n"));
		// After a reload, checking Steve must teleport him to the stored block, printed as doubles
		// 10.0 70.0 -4.0.
		out = Host.run(20, "chset reload", "join Steve", "check Steve");
		Host.run(0, "check Steve");
		assertTrue(out.contains("[Server] Console has reloaded the Configuration"), out);
		assertTrue(out.contains("[Steve is now at world 10.0 70.0 -4.0]"), out);
	}

	@Test
	void reloadReadsTheEditedFile() throws Exception {
		// The replaced texts drop their colour codes along with the words, so the expected lines
		// carry no § code.
		Files.writeString(Host.config, Files.readString(Host.config).replace("&c!md! has started", "!md! began").replace("x: 0", "x: 7")
				.replace("&eUsage", "Help"));
		// Alex's reload must come first, because the running plug-in does not see the edited file
		// until then.
		String out = Host.run(20, "join Alex", "as Alex chset reload", "join Steve", "check Steve", "as Alex chset");
		Host.run(0, "check Steve");
		assertTrue(out.contains("[to Alex] §aThe configuration has been reloaded.\n[Server] Alex has reloaded the Configuration\n"), out);
		assertTrue(out.contains("[to Alex] Console began the inspection of Steve."), out);
		assertTrue(out.contains("[Steve is now at world 7.0 64.0 0.0]"), out);
		assertTrue(out.contains("[to Alex] Help: /chset playertp | /chset reload"), out);
	}
}
