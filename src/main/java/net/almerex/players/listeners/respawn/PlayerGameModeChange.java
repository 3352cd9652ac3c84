/*
 * Blocks a player's game mode change on a hardcore server when their player config records a
 * hardcore death, then clears that record so later changes go through.
 */
package net.almerex.players.listeners.respawn;

import net.almerex.players.Players;
import net.almerex.players.files.PlayerConfig;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerGameModeChangeEvent;

public class PlayerGameModeChange implements Listener
{
    public PlayerGameModeChange(Players plugin)
    {
        // Creating this object is all that is needed for the handler to receive events.
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }
    @EventHandler(priority = EventPriority.NORMAL)
    public void onPlayerGameModeChangeEvent(PlayerGameModeChangeEvent event)
    {
        Player player = event.getPlayer();
        if (!player.getServer().isHardcore()) return;
        // A missing flag reads as false, so players with no recorded hardcore death change mode
        // freely.
        if (!PlayerConfig.get(player).getBoolean("death-while-hardcore")) return;
        // Block one game mode change after a hardcore death, then clear the flag
        event.setCancelled(true);
        PlayerConfig.setString(player, "death-while-hardcore", null);
    }
}
