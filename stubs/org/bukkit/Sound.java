// Stand-in: Minecraft server API
package org.bukkit;
public enum Sound { UI_TOAST_CHALLENGE_COMPLETE }
