/*
 * Moves each joining player to the saved spawn when connection.join.spawn-on-join is on and the
 * spawn file has a top-level spawn key; otherwise the location the server chose stands. Building
 * the object registers it, so one construction with the plugin is all it needs.
 */
package net.almerex.players.listeners.connection;

import net.almerex.players.Players;
import net.almerex.players.files.Config;
import net.almerex.players.files.SpawnConfig;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.spigotmc.event.player.PlayerSpawnLocationEvent;

public class ForceSpawnLocation implements Listener {
    public ForceSpawnLocation(Players plugin) {
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }
    @EventHandler(priority = EventPriority.NORMAL)
    public void onJoinEvent(PlayerSpawnLocationEvent event) {
        if (!Config.config.getBoolean("connection.join.spawn-on-join")) {
            return;
        }
        // Only the key's presence is checked here, and its contents are not validated before
        // getSpawn is called.
        if (!SpawnConfig.config.getKeys(false).contains("spawn")) {
            return;
        }
        event.setSpawnLocation(SpawnConfig.getSpawn());
    }
}
