/*
 * On player quit, cancels a teleport task that is still waiting to run, using the scheduler task
 * id stored in the player's config under tasks.teleport. It then clears that entry.
 */
package net.almerex.players.listeners.connection;

import net.almerex.players.Players;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class QuitWithTeleportTask implements Listener {
    public QuitWithTeleportTask(Players plugin) {
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }
    @EventHandler(priority = EventPriority.NORMAL)
    public void onQuitWithTPATask(PlayerQuitEvent event) {
        Player player = event.getPlayer();
        // getKeys(true) lists nested paths in dotted form, so this finds the full "tasks.teleport"
        // path; players without a pending teleport exit early.
        if (!Players.getPlayerConfig().get(player).getKeys(true).contains("tasks.teleport")) {
            return;
        }
        Server server = player.getServer();
        // The stored value is a scheduler task id; a task still waiting to run is cancelled.
        if (server.getScheduler().isQueued(Players.getPlayerConfig().get(player).getInt("tasks.teleport"))) {
            server.getScheduler().cancelTask(Players.getPlayerConfig().get(player).getInt("tasks.teleport"));
        }
        // The stored id is cleared whether or not the task was still queued.
        Players.getPlayerConfig().setString(player,"tasks.teleport",null);
    }
}
