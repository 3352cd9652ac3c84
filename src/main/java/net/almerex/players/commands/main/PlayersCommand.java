/*
 * Routes /players for a player sender to the subcommand named by args[0], compared without case,
 * and passes the sender on as a Player with all arguments. With no match, the player sees one gold
 * syntax line and a description per subcommand. The console and other senders that are not players
 * get no reply, and true is returned either way.
 */
package net.almerex.players.commands.main;

import java.util.List;

import net.almerex.players.commands.main.sub.Deaths;
import net.almerex.players.commands.main.sub.Physicals;
import net.almerex.players.commands.main.sub.Reload;
import net.almerex.players.commands.main.sub.Settings;
import net.almerex.players.settings.Message;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Hands /players to the subcommand named by args[0]; with none or an unknown name, lists them.
 * Only players are served.
 */
public class PlayersCommand implements CommandExecutor {
    /**
     * Deaths, Physicals, Reload and Settings are tried in this order, and the first name that
     * matches wins.
     */
    private final List<PlayersSubCommand> subCommands = List.of(new Deaths(), new Physicals(), new Reload(), new Settings());

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player) sender;
            for (PlayersSubCommand subCommand : subCommands) {
                if (args.length > 0 && args[0].equalsIgnoreCase(subCommand.getName())) {
                    subCommand.perform(player, args);
                    return true;
                }
            }
            for (PlayersSubCommand subCommand : subCommands) {
                Message.sendMessage(player, "&6" + subCommand.getSyntax() + "&f " + subCommand.getDescription());
            }
        }
        return true;
    }
}
