package net.almerex.players.files;

import java.io.File;

import net.almerex.players.Players;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * The server's settings in config.yml under the plugin's data folder, shared through static fields.
 */
public class Config {
    public static File file = new File(Players.getInstance().getDataFolder(), "config.yml");
    public static FileConfiguration config = YamlConfiguration.loadConfiguration(file);

    /**
     * Adds every setting the plugin reads as a default and writes the merged result back; values
     * already in the file are kept.
     */
    public static void setup() {
        // The name of a language file, and the language of players who have not chosen one.
        config.addDefault("language", "english");
        config.addDefault("points.starting-points", 0.0);
        config.addDefault("points.format", "#,##0.00");
        config.addDefault("points.currency", "");
        config.addDefault("connection.join.enable", true);
        // {0} is the joining player's name.
        config.addDefault("connection.join.message", "&e{0} joined the game");
        // A Sound name played to everyone online; empty for none.
        config.addDefault("connection.join.sound", "ENTITY_PLAYER_LEVELUP");
        config.addDefault("connection.join.spawn-on-join", false);
        config.addDefault("deaths.drop-player-heads", false);
        config.addDefault("physicals.disable-farmland-trampling", false);
        config.addDefault("physicals.disable-turtle-egg-trampling", false);
        config.options().copyDefaults(true);
        save();
    }

    public static void save() {
        Files.save(config, file);
    }

    public static void reload() {
        config = YamlConfiguration.loadConfiguration(file);
    }
}
