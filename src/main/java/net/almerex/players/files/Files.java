package net.almerex.players.files;

import java.io.File;
import java.io.IOException;

import net.almerex.players.files.languages.Danish;
import net.almerex.players.files.languages.English;
import net.almerex.players.settings.Message;

import org.bukkit.configuration.file.FileConfiguration;

public class Files {
    /**
     * Rereads the shared files; player files are read from disk at each use.
     */
    public static void reload() {
        Config.reload();
        English.reload();
        Danish.reload();
        MotdConfig.reload();
        SpawnConfig.reload();
    }

    /**
     * Writes a config to its file; a failure is logged with its message, not thrown.
     */
    public static void save(FileConfiguration config, File file) {
        try {
            config.save(file);
        } catch (IOException e) {
            Message.sendLog(e.getMessage());
        }
    }
}
