// Stand-in: Minecraft server API
package org.bukkit;

public enum ChatColor {
	/**
	 * Only four of Bukkit's colors exist here.
	 */
	DARK_GREEN('2'), DARK_GRAY('8'), GREEN('a'), RESET('r');
	private char code;
	ChatColor(char code) { this.code = code; }
	public String toString() { return "\u00a7" + code; }
	public static String translateAlternateColorCodes(char altColorChar, String text) { return text.replaceAll(altColorChar + "([0-9a-fk-orA-FK-OR])", "\u00a7$1"); }
	public static String stripColor(String input) { return input.replaceAll("\u00a7[0-9a-fk-orA-FK-OR]", ""); }
}
