// Stand-in for the Minecraft server's API, only the members that SSTool calls; not a Minecraft server.
package org.bukkit.command;

public abstract class Command {
}
