// Stand-in: Minecraft server API
package org.bukkit.command;

public class Command {
	private String name;
	protected Command(String name) { this.name = name; }
	public String getName() { return name; }
}
