/*
 * Handles the settings subcommand. It writes an integer max-homes value into another player's
 * stored config, but only when the sender has the reload permission, gives exactly four arguments
 * and names a player whose config already exists.
 */
package net.almerex.players.commands.main.sub;

import net.almerex.players.Players;
import net.almerex.players.commands.main.PlayersSubCommand;
import net.almerex.players.settings.Message;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

public class Settings extends PlayersSubCommand {
    @Override
    public String getName() {
        return "settings";
    }

    @Override
    public String getDescription() {
        return "set max-homes to player";
    }

    @Override
    public String getSyntax() {
        return "/players settings player max-homes 1";
    }

    @Override
    public void perform(Player player, String[] args) {
        // Any sender without this permission gets no reply at all, not even the syntax hint.
        if (player.hasPermission("players.command.reload")) {
            // Four arguments match the syntax, e.g. "settings Steve max-homes 3" stores 3; any
            // other count returns silently.
            if (args.length == 4){
                OfflinePlayer target = Bukkit.getOfflinePlayer(args[1]);
                // A non-numeric value gets the syntax as reply, before any config is touched.
                int value;
                try {
                    value = Integer.parseInt(args[3]);
                } catch (NumberFormatException e) {
                    Message.sendMessage(player, "&6" + getSyntax() + "&f " + getDescription());
                    return;
                }
                if (Players.getPlayerConfig().exist(target)) {
                    // The key name is case-insensitive, and any key other than max-homes is
                    // ignored without a message.
                    if (args[2].equalsIgnoreCase("max-homes")) {
                        Players.getPlayerConfig().setInt(target,"max-homes",value);
                    }
                }
            }
        }
    }
}
