// Stand-in for the Bukkit/Spigot API (no registry serves it): only the members the plug-in uses.
package org.bukkit.command;

public interface CommandExecutor {
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
