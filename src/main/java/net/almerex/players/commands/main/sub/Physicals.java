/*
 * Subcommand that sets one of two physical-event options, farmland trampling or turtle-egg
 * trampling, in the main config to true or false. It saves the config right away and sends the
 * matching confirmation.
 */
package net.almerex.players.commands.main.sub;

import net.almerex.players.commands.main.PlayersSubCommand;
import net.almerex.players.files.Config;
import net.almerex.players.settings.Message;

import org.bukkit.entity.Player;

public class Physicals extends PlayersSubCommand {
    @Override
    public String getName() {
        return "physicals";
    }

    @Override
    public String getDescription() {
        return "toggle physical events";
    }

    @Override
    public String getSyntax() {
        return "/players physicals disable-farmland-trampling true/false";
    }

    @Override
    public void perform(Player player, String[] args) {
        // Uses the players.command.reload permission as its gate; without it the call is silently
        // ignored.
        if (player.hasPermission("players.command.reload")) {
            // Expects exactly three arguments: the subcommand name, the option name and the value;
            // any other count does nothing.
            if (args.length == 3) {
                if (args[1].equalsIgnoreCase("disable-farmland-trampling")) {
                    if (args[2].equalsIgnoreCase("true")) {
                        Config.config.set("physicals.disable-farmland-trampling", true);
                        Config.save();
                        Message.sendMessage(player, Message.getLanguage(player).getString("command.players.physicals.disable-farmland-trampling.true"));
                    } else if (args[2].equalsIgnoreCase("false")) {
                        Config.config.set("physicals.disable-farmland-trampling", false);
                        Config.save();
                        Message.sendMessage(player, Message.getLanguage(player).getString("command.players.physicals.disable-farmland-trampling.false"));
                    }
                }
                // Checked independently of the farmland option; only one name can match, since the
                // option names differ.
                if (args[1].equalsIgnoreCase("disable-turtle-egg-trampling")) {
                    // For example, true or TRUE both store true under
                    // physicals.disable-turtle-egg-trampling, while a value like yes leaves the
                    // config unchanged and sends no reply.
                    if (args[2].equalsIgnoreCase("true")) {
                        Config.config.set("physicals.disable-turtle-egg-trampling", true);
                        Config.save();
                        Message.sendMessage(player, Message.getLanguage(player).getString("command.players.physicals.disable-turtle-egg-trampling.true"));
                    } else if (args[2].equalsIgnoreCase("false")) {
                        Config.config.set("physicals.disable-turtle-egg-trampling", false);
                        Config.save();
                        Message.sendMessage(player, Message.getLanguage(player).getString("command.players.physicals.disable-turtle-egg-trampling.false"));
                    }
                }
            }
        }
    }
}
