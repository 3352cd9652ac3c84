package net.almerex.players.files;

import java.io.File;

import net.almerex.players.Players;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * The saved spawn in spawn.yml: a section spawn with world, x, y, z, yaw and pitch.
 */
public class SpawnConfig {
    public static File file = new File(Players.getInstance().getDataFolder(), "spawn.yml");
    public static FileConfiguration config = YamlConfiguration.loadConfiguration(file);

    /**
     * Writes spawn.yml, empty until a spawn is saved in it.
     */
    public static void setup() {
        Files.save(config, file);
    }

    public static void reload() {
        config = YamlConfiguration.loadConfiguration(file);
    }

    public static Location getSpawn() {
        ConfigurationSection spawn = config.getConfigurationSection("spawn");
        return new Location(Bukkit.getWorld(spawn.getString("world")), spawn.getDouble("x"), spawn.getDouble("y"), spawn.getDouble("z"),
                (float) spawn.getDouble("yaw"), (float) spawn.getDouble("pitch"));
    }
}
