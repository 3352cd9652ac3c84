// Stand-in for the Bukkit/Spigot API (no registry serves it): only the members the plug-in uses.
package org.bukkit;

public enum GameMode {
    CREATIVE, SURVIVAL, ADVENTURE, SPECTATOR
}
