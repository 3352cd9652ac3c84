/*
 * Handles a player joining. A vanished player joins silently; any other player first has every
 * cached vanished player hidden from them, then gets a join message and optional sound chosen by
 * config or permission. Last, a returning player gets the welcome-back set and a first-time player
 * the welcome set. A quit-location key in the player's file is what marks a player as returning.
 */
package net.almerex.players.listeners.connection;

import java.text.MessageFormat;

import net.almerex.players.Players;
import net.almerex.players.files.Config;
import net.almerex.players.files.MotdConfig;
import net.almerex.players.files.PlayerConfig;
import net.almerex.players.files.SpawnConfig;
import net.almerex.players.settings.Message;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Join implements Listener {
    public Join(Players plugin) {
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }
    @EventHandler(priority = EventPriority.NORMAL)
    public void onPlayerJoinEvent(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        // A vanished player gets no join message, sound or welcome text.
        if (PlayerConfig.get(player).getBoolean("vanished")) {
            // Returning here also skips hiding the cached vanished players from this player.
            event.setJoinMessage(null);
            return;
        }
        if (!Players.getInstance().getDataCache().getVanished().isEmpty()) {
            for (Player vanished : Players.getInstance().getDataCache().getVanished()) {
                // The plugin-scoped hidePlayer ties the hiding to this plugin instance.
                player.hidePlayer(Players.getInstance(), vanished);
            }
        }
        // The message goes out for everyone when the global flag is on, or otherwise only for
        // players with players.join-message; both branches format it the same way.
        if (Config.config.getBoolean("connection.join.enable")) {
            // MessageFormat puts the player's name in place of {0} after Message.color runs, so
            // '&e{0} joined' shows with the name. A single quote in the configured text starts a
            // quoted section, so it does not appear as typed.
            event.setJoinMessage(MessageFormat.format(Message.color(Config.config.getString("connection.join.message")), player.getName()));
            // An empty sound string turns the sound off; any other value must name a Sound
            // constant, or Sound.valueOf throws IllegalArgumentException.
            if (!Config.config.getString("connection.join.sound").equals("")) {
                for (Player onlinePlayer : player.getServer().getOnlinePlayers()) {
                    // Each online player, the joiner included, hears it at their own location with
                    // volume and pitch 0.75.
                    onlinePlayer.playSound(onlinePlayer.getLocation(), Sound.valueOf(Config.config.getString("connection.join.sound")), 0.75f, 0.75f);
                }
            }
        } else if (player.hasPermission("players.join-message")) {
            event.setJoinMessage(MessageFormat.format(Message.color(Config.config.getString("connection.join.message")), player.getName()));
            if (!Config.config.getString("connection.join.sound").equals("")) {
                for (Player onlinePlayer : player.getServer().getOnlinePlayers()) {
                    onlinePlayer.playSound(onlinePlayer.getLocation(), Sound.valueOf(Config.config.getString("connection.join.sound")), 0.75f, 0.75f);
                }
            }
        } else {
            // Without the global flag or the permission, the default join message is removed.
            event.setJoinMessage(null);
        }
        if (PlayerConfig.get(player).getKeys(false).contains("quit-location")) {
            MotdConfig.sendMessages(player, "welcome-back");
        } else {
            // This check needs spawn to be a section, while the spawn-location listeners only
            // check that the key exists.
            if (SpawnConfig.config.getConfigurationSection("spawn") == null) {
                Message.sendMessage(player, "Spawn&c has not been set");
            }
            MotdConfig.sendMessages(player, "welcome");
        }
    }
}
