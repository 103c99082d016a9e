// Stand-in for the Minecraft server's API, only the members that SSTool calls; not a Minecraft server.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

/**
 * A player of the console server: what it is sent and where it is moved is printed.
 */
public class Player implements CommandSender {
	private final String name;
	private final boolean op;
	private Location location;

	public Player(String name, boolean op, Location location) {
		this.name = name;
		this.op = op;
		this.location = location;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
	}

	public void teleport(Location location) {
		this.location = location;
		System.out.println("[" + name + " is now at " + location + "]");
	}

	public boolean isOp() {
		return op;
	}

	public Location getLocation() {
		return location;
	}
}
