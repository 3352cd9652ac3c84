/*
 * Subcommand that switches the deaths.drop-player-heads option in the main config on or off, saves
 * the config at once, and confirms in the player's language.
 */
package net.almerex.players.commands.main.sub;

import net.almerex.players.commands.main.PlayersSubCommand;
import net.almerex.players.files.Config;
import net.almerex.players.settings.Message;

import org.bukkit.entity.Player;

public class Deaths extends PlayersSubCommand {
    @Override
    public String getName() {
        return "deaths";
    }

    @Override
    public String getDescription() {
        return "toggle drop player heads";
    }

    @Override
    public String getSyntax() {
        return "/players deaths drop-player-heads true/false";
    }

    @Override
    public void perform(Player player, String[] args) {
        // Access is gated by the players.command.reload permission; players without it get no
        // reply.
        if (player.hasPermission("players.command.reload")) {
            // args[0] is the subcommand name itself, so a full call such as /players deaths
            // drop-player-heads false has three arguments.
            if (args.length == 3) {
                if (args[1].equalsIgnoreCase("drop-player-heads")) {
                    if (args[2].equalsIgnoreCase("true")) {
                        Config.config.set("deaths.drop-player-heads", true);
                        Config.save();
                        Message.sendMessage(player, Message.getLanguage(player).getString("command.players.deaths.drop-player-heads.true"));
                    } else if (args[2].equalsIgnoreCase("false")) {
                        Config.config.set("deaths.drop-player-heads", false);
                        Config.save();
                        Message.sendMessage(player, Message.getLanguage(player).getString("command.players.deaths.drop-player-heads.false"));
                    }
                }
            }
        }
    }
}
