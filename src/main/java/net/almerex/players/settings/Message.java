/*
 * Gathers the plugin's text output. Chat and action-bar text both pass through color, which turns
 * &-codes into colour codes, and log lines go to the plugin logger. It also picks a language file:
 * the player's own language key first, then config.yml's language, then English. Only the names
 * english and danish are recognised.
 */
package net.almerex.players.settings;

import net.almerex.players.Players;
import net.almerex.players.files.Config;
import net.almerex.players.files.PlayerConfig;
import net.almerex.players.files.languages.Danish;
import net.almerex.players.files.languages.English;
import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class Message {
    public static void sendMessage(CommandSender sender, String message) {
        sender.sendMessage(color(message));
    }

    /**
     * Turns &-codes into colours.
     */
    public static String color(String message) {
        return ChatColor.translateAlternateColorCodes('&', message);
    }

    public static void sendActionBar(Player player, String message) {
        // The action bar goes through the Spigot API, with the legacy text parsed into components
        // so the colour codes survive.
        player.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(color(message)));
    }

    public static void sendLog(String message) {
        Players.getInstance().getLogger().info(message);
    }

    /**
     * The language file named by config.yml's language.
     */
    public static FileConfiguration getLanguage() {
        return getLanguage(Config.config.getString("language"), English.config);
    }

    /**
     * The language file the player chose, else the one config.yml names.
     */
    public static FileConfiguration getLanguage(Player player) {
        return getLanguage(PlayerConfig.get(player).getString("language"), getLanguage());
    }

    public static boolean languageExist(String language) {
        // Passing null as the fallback makes an unknown name come back null, and that is how the
        // name is tested.
        return getLanguage(language, null) != null;
    }

    private static FileConfiguration getLanguage(String language, FileConfiguration otherwise) {
        // Matching is exact and case-sensitive, so Danish with a capital gets the fallback.
        if ("danish".equals(language)) {
            return Danish.config;
        }
        return "english".equals(language) ? English.config : otherwise;
    }
}
