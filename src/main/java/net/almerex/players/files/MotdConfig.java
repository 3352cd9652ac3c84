/*
 * Holds the join messages from motd.yml in static fields. setup adds a welcome list and a
 * welcome-back list, keeps any lines already in the file, and saves. sendMessages sends each line
 * under a key to one player, with {0} filled in by the player's name.
 */
package net.almerex.players.files;

import java.io.File;
import java.text.MessageFormat;
import java.util.List;

import net.almerex.players.Players;
import net.almerex.players.settings.Message;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

/**
 * The lines sent on joining, in motd.yml: welcome for a first join, welcome-back for a return.
 */
public class MotdConfig {
    public static File file = new File(Players.getInstance().getDataFolder(), "motd.yml");
    public static FileConfiguration config = YamlConfiguration.loadConfiguration(file);

    public static void setup() {
        // {0} is the player's name.
        config.addDefault("welcome", List.of("&6Welcome to the server,&f {0}"));
        config.addDefault("welcome-back", List.of("&6Welcome back,&f {0}"));
        config.options().copyDefaults(true);
        Files.save(config, file);
    }

    public static void reload() {
        // Replaces the shared object, so code still holding the old one keeps the old values.
        config = YamlConfiguration.loadConfiguration(file);
    }

    public static void sendMessages(Player player, String key) {
        // A key that is absent or is not a list gives an empty list, so nothing is sent.
        for (String line : config.getStringList(key)) {
            Message.sendMessage(player, MessageFormat.format(line, player.getName()));
        }
    }
}
