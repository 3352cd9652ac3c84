package net.almerex.players.files;

import net.almerex.players.files.languages.Danish;
import net.almerex.players.files.languages.English;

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
}
