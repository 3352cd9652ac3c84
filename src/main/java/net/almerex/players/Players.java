/*
 * Enables the plugin. It stores the running instance, lets each settings, language, message and
 * spawn file add its defaults and save, binds the four commands, and creates the listeners. Other
 * classes reach the data folder, logger and server through the static instance, and the data cache
 * is held here for callers.
 */
package net.almerex.players;

import net.almerex.players.commands.gamemode.GamemodeCommand;
import net.almerex.players.commands.lang.LanguageCommand;
import net.almerex.players.commands.main.PlayersCommand;
import net.almerex.players.commands.points.PointsCommand;
import net.almerex.players.files.Config;
import net.almerex.players.files.MotdConfig;
import net.almerex.players.files.PlayerConfig;
import net.almerex.players.files.SpawnConfig;
import net.almerex.players.files.languages.Danish;
import net.almerex.players.files.languages.English;
import net.almerex.players.listeners.connection.ForceSpawnLocation;
import net.almerex.players.listeners.connection.Join;
import net.almerex.players.listeners.connection.QuitWithTeleportTask;
import net.almerex.players.listeners.connection.SpawnLocation;
import net.almerex.players.listeners.move.MoveWhileCoords;
import net.almerex.players.listeners.player.PlayerDamagePlayerWithThrownPotion;
import net.almerex.players.listeners.respawn.RespawnWhileHardcore;

import org.bukkit.plugin.java.JavaPlugin;

public class Players extends JavaPlugin {
    /**
     * Null until onEnable runs. Config, MotdConfig and SpawnConfig call getInstance in their
     * static initialisers, so loading them any earlier fails.
     */
    private static Players instance;
    /**
     * PlayerConfig keeps no state of its own, so one shared object serves every caller.
     */
    private static final PlayerConfig playerConfig = new PlayerConfig();
    private final DataCache dataCache = new DataCache();

    public static Players getInstance() {
        return instance;
    }

    /**
     * PlayerConfig's methods are static; callers reach them through this instance too.
     */
    public static PlayerConfig getPlayerConfig() {
        return playerConfig;
    }

    public DataCache getDataCache() {
        return dataCache;
    }

    @Override
    public void onEnable() {
        // Set first: the file classes read it when first touched.
        instance = this;
        // Each setup writes its file, so a fresh data folder holds all five files once enabling is
        // done.
        Config.setup();
        English.setup();
        Danish.setup();
        MotdConfig.setup();
        SpawnConfig.setup();
        // getCommand gives null for a command the plugin description does not declare, so each of
        // these names must be declared there.
        getCommand("gamemode").setExecutor(new GamemodeCommand());
        getCommand("players").setExecutor(new PlayersCommand());
        getCommand("points").setExecutor(new PointsCommand());
        LanguageCommand languageCommand = new LanguageCommand();
        // The same object also completes tab input for /language.
        getCommand("language").setExecutor(languageCommand);
        getCommand("language").setTabCompleter(languageCommand);
        // Each listener registers itself. PlayerGameModeChange, an older form of
        // RespawnWhileHardcore, stays unregistered so that one death blocks one change.
        new Join(this);
        new SpawnLocation(this);
        new ForceSpawnLocation(this);
        new QuitWithTeleportTask(this);
        new MoveWhileCoords(this);
        new PlayerDamagePlayerWithThrownPotion(this);
        new RespawnWhileHardcore(this);
    }
}
