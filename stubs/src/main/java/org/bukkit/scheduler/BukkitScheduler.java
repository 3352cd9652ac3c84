// Stand-in for the Bukkit/Spigot API (no registry serves it): only the members the plug-in uses.
package org.bukkit.scheduler;

public interface BukkitScheduler {
    boolean isQueued(int taskId);
    void cancelTask(int taskId);
}
