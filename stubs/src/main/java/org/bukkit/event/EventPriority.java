// Stand-in for the Bukkit/Spigot API (no registry serves it): only the members the plug-in uses.
package org.bukkit.event;

public enum EventPriority {
    NORMAL
}
