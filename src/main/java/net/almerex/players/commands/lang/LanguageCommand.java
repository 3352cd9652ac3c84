/*
 * Handles a player's language choice. With no argument, the player's stored language is reset to
 * the server default from the main config. With one argument, it is set to that name if the
 * language exists. The reply text is looked up after the change is stored. Tab completion lists
 * the files in the plugin's language folder.
 */
package net.almerex.players.commands.lang;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import net.almerex.players.Players;
import net.almerex.players.files.Config;
import net.almerex.players.files.PlayerConfig;
import net.almerex.players.settings.Message;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;

public class LanguageCommand implements CommandExecutor, TabCompleter {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Senders that are not players, such as the console, get no reply.
        if (sender instanceof Player) {
            Player player = (Player) sender;
            if (args.length == 0) {
                PlayerConfig.setString(player, "language", Config.config.getString("language"));
                Message.sendMessage(player, MessageFormat.format(Message.getLanguage(player).getString("command.language.changed"),
                        Config.config.getString("language")));
            }
            // Two or more arguments fall through both checks, so nothing happens.
            if (args.length == 1) {
                String lang = args[0];
                if (Message.languageExist(lang)) {
                    PlayerConfig.setString(player, "language", lang);
                    Message.sendMessage(player, MessageFormat.format(Message.getLanguage(player).getString("command.language.changed"),
                            lang));
                } else {
                    Message.sendMessage(player, MessageFormat.format(Message.getLanguage(player).getString("command.language.error"),
                            lang));
                }
            }
        }
        // Returns true in every case, so Bukkit never shows the command's usage text.
        return true;
    }
    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String label, String[] args) {
        List<String> languages = new ArrayList<>();
        // Only the first argument is completed; later positions get an empty list.
        if (args.length == 1) {
            // Suggests each file in the plugin's language folder with ".yml" removed, so
            // "english.yml" is offered as "english".
            for (String fileName : new File(Players.getInstance().getDataFolder(),"language").list()) {
                languages.add(fileName.replace(".yml", ""));
            }
        }
        return languages;
    }
}
