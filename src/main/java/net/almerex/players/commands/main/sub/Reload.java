/*
 * Subcommand that reloads the plugin's files through Files.reload and confirms in the player's
 * language.
 */
package net.almerex.players.commands.main.sub;

import net.almerex.players.commands.main.PlayersSubCommand;
import net.almerex.players.files.Files;
import net.almerex.players.settings.Message;

import org.bukkit.entity.Player;

public class Reload extends PlayersSubCommand {
    @Override
    public String getName() {
        return "reload";
    }

    @Override
    public String getDescription() {
        return "reloads config and player files";
    }

    @Override
    public String getSyntax() {
        return "/players reload";
    }

    @Override
    public void perform(Player player, String[] args) {
        if (player.hasPermission("players.command.reload")) {
            // Runs only for the bare /players reload. Extra arguments or a missing
            // players.command.reload permission make it do nothing, with no reply.
            if (args.length == 1) {
                Files.reload();
                Message.sendMessage(player, Message.getLanguage(player).getString("command.players.reload"));
            }
        }
    }
}
