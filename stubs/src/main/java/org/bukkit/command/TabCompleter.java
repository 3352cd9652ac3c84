// Stand-in for the Bukkit/Spigot API (no registry serves it): only the members the plug-in uses.
package org.bukkit.command;

import java.util.List;

public interface TabCompleter {
    List<String> onTabComplete(CommandSender sender, Command command, String label, String[] args);
}
