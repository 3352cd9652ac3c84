/*
 * On a hardcore server, cancels a player's game mode change while their death-while-hardcore flag
 * is set, then calls PlayerConfig.toggle on that flag. Non-hardcore servers and players without
 * the flag are left alone.
 */
package net.almerex.players.listeners.respawn;

import net.almerex.players.Players;
import net.almerex.players.files.PlayerConfig;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerGameModeChangeEvent;

public class RespawnWhileHardcore implements Listener {
    public RespawnWhileHardcore(Players plugin) {
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }
    @EventHandler(priority = EventPriority.NORMAL)
    public void onPlayerGameModeChangeEventWhileHardcoreMode(PlayerGameModeChangeEvent event) {
        Player player = event.getPlayer();
        if (!player.getServer().isHardcore()) {
            return;
        }
        if (!PlayerConfig.get(player).getBoolean("death-while-hardcore")) {
            return;
        }
        // Cancelling keeps the player in their current game mode for this change; the toggle that
        // follows writes the flag back to the player's file.
        event.setCancelled(true);
        PlayerConfig.toggle(player, "death-while-hardcore");
    }
}
