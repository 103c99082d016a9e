// Stand-in for the Minecraft server's API, only the members that SSTool calls; not a Minecraft server.
package org.bukkit;

public class World {
	private final String name;

	public World(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
