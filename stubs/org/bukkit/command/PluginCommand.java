// Stand-in: Minecraft server API
package org.bukkit.command;

public class PluginCommand extends Command {
	private CommandExecutor executor;
	public PluginCommand(String name) { super(name); }
	public void setExecutor(CommandExecutor executor) { this.executor = executor; }
	/**
	 * Skips permission checks and usage messages.
	 */
	public boolean execute(CommandSender sender, String label, String[] args) { return executor.onCommand(sender, this, label, args); }
}
