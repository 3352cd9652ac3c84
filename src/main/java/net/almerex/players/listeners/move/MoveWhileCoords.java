/*
 * Shows a player's block Y coordinate in the action bar on each move while their coords flag is
 * set and they are not vanished. Both flags are read from the player's file on every move event,
 * so changing either takes effect on the next move.
 */
package net.almerex.players.listeners.move;

import net.almerex.players.Players;
import net.almerex.players.files.PlayerConfig;
import net.almerex.players.settings.Message;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class MoveWhileCoords implements Listener {
    public MoveWhileCoords(Players plugin) {
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }
    @EventHandler(priority = EventPriority.NORMAL)
    public void onPlayerMoveEventWhileCoords(PlayerMoveEvent event) {
        Player player = event.getPlayer();
        if (PlayerConfig.get(player).getBoolean("vanished")) {
            return;
        }
        if (!PlayerConfig.get(player).getBoolean("coords")) {
            return;
        }
        // Y of zero and above shows in green (&a) and below zero in red (&c). For example, Y -12
        // gives '&6Y:&c -12'.
        if (player.getLocation().getBlockY() >= 0) {
            Message.sendActionBar(player, "&6Y:&a " + player.getLocation().getBlockY());
        } else {
            Message.sendActionBar(player, "&6Y:&c " + player.getLocation().getBlockY());
        }
    }
}
