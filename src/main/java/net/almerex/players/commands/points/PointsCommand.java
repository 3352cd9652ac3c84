/*
 * Routes /points to the subcommand whose name matches args[0], ignoring case, and hands it the
 * sender and all arguments; the only subcommand is give. Anything else lists its syntax line. Any
 * sender, the console included, is served, and true is always returned.
 */
package net.almerex.players.commands.points;

import java.util.List;

import net.almerex.players.commands.points.sub.Give;
import net.almerex.players.settings.Message;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Hands /points to the subcommand named by args[0]; with none or an unknown name, lists them.
 */
public class PointsCommand implements CommandExecutor {
    private final List<PointsSubCommand> subCommands = List.of(new Give());

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        for (PointsSubCommand subCommand : subCommands) {
            if (args.length > 0 && args[0].equalsIgnoreCase(subCommand.getName())) {
                subCommand.perform(sender, args);
                return true;
            }
        }
        for (PointsSubCommand subCommand : subCommands) {
            Message.sendMessage(sender, "&6" + subCommand.getSyntax() + "&f " + subCommand.getDescription());
        }
        return true;
    }
}
