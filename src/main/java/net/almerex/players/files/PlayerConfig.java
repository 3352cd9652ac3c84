package net.almerex.players.files;

import java.io.File;

import net.almerex.players.Players;

import org.bukkit.OfflinePlayer;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * One file a player, players/UUID.yml under the plugin's data folder. Each call reads the file
 * from disk and each change writes it at once.
 */
public class PlayerConfig {
    private static File file(OfflinePlayer offlinePlayer) {
        return new File(Players.getInstance().getDataFolder(), "players/" + offlinePlayer.getUniqueId() + ".yml");
    }

    /**
     * A player without a file gets an empty configuration.
     */
    public static FileConfiguration get(OfflinePlayer offlinePlayer) {
        return YamlConfiguration.loadConfiguration(file(offlinePlayer));
    }

    public static boolean exist(OfflinePlayer offlinePlayer) {
        return file(offlinePlayer).exists();
    }

    /**
     * A null value removes the key.
     */
    public static void setString(OfflinePlayer offlinePlayer, String path, String value) {
        set(offlinePlayer, path, value);
    }

    public static void setInt(OfflinePlayer offlinePlayer, String path, int value) {
        set(offlinePlayer, path, value);
    }

    public static void setDouble(OfflinePlayer offlinePlayer, String path, double value) {
        set(offlinePlayer, path, value);
    }

    public static void toggle(OfflinePlayer offlinePlayer, String path) {
        set(offlinePlayer, path, !get(offlinePlayer).getBoolean(path));
    }

    private static void set(OfflinePlayer offlinePlayer, String path, Object value) {
        FileConfiguration config = get(offlinePlayer);
        config.set(path, value);
        Files.save(config, file(offlinePlayer));
    }
}
