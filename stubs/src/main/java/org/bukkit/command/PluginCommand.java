// Stand-in for the Minecraft server's API, only the members that SSTool calls; not a Minecraft server.
package org.bukkit.command;

/**
 * A command declared in a plug-in's plugin.yml.
 */
public class PluginCommand extends Command {
	private final String usage;
	private CommandExecutor executor;

	public PluginCommand(String usage) {
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** Runs the executor; when it returns false the sender also gets the usage. */
	public void execute(CommandSender sender, String label, String[] arguments) {
		if (!executor.onCommand(sender, this, label, arguments)) {
			sender.sendMessage(usage.replace("<command>", label));
		}
	}
}
