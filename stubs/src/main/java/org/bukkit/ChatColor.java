// Stand-in for the Minecraft server's API, only the members that SSTool calls; not a Minecraft server.
package org.bukkit;

import java.util.regex.Pattern;

public final class ChatColor {
	/**
	 * Turns the given character into § where a colour (0-9, a-f) or format (k-o, r) code follows
	 * it; any other use of the character stays.
	 */
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		return Pattern.compile(Pattern.quote(String.valueOf(altColorChar)) + "(?=[0-9a-fk-or])", Pattern.CASE_INSENSITIVE)
				.matcher(textToTranslate).replaceAll("§");
	}
}
