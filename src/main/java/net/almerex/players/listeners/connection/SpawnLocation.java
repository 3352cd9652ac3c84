/*
 * Puts a first-time player at the saved spawn. It acts only when spawn-on-join is off, the
 * player's file has no quit-location and the spawn file has a spawn key. ForceSpawnLocation acts
 * only when that same flag is on, so at most one of the two changes the location for a given join.
 */
package net.almerex.players.listeners.connection;

import net.almerex.players.Players;
import net.almerex.players.files.Config;
import net.almerex.players.files.PlayerConfig;
import net.almerex.players.files.SpawnConfig;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.spigotmc.event.player.PlayerSpawnLocationEvent;

public class SpawnLocation implements Listener {
    public SpawnLocation(Players plugin) {
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }
    @EventHandler(priority = EventPriority.NORMAL)
    public void onJoinEvent(PlayerSpawnLocationEvent event) {
        Player player = event.getPlayer();
        if (Config.config.getBoolean("connection.join.spawn-on-join")) {
            return;
        }
        if (PlayerConfig.get(player).getKeys(false).contains("quit-location")) {
            // A returning player keeps the spawn location the event already holds.
            return;
        }
        if (!SpawnConfig.config.getKeys(false).contains("spawn")) {
            return;
        }
        event.setSpawnLocation(SpawnConfig.getSpawn());
    }
}
