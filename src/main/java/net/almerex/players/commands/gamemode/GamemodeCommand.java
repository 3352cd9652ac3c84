/*
 * Routes /gamemode to one of four fixed subcommands. It compares args[0] with each name, ignoring
 * case, and passes the full argument list on. If nothing matches, or there are no arguments, it
 * prints each subcommand's syntax in gold and its description in white. It always returns true, so
 * the server never shows the command's own usage text.
 */
package net.almerex.players.commands.gamemode;

import java.util.List;

import net.almerex.players.commands.gamemode.sub.Adventure;
import net.almerex.players.commands.gamemode.sub.Creative;
import net.almerex.players.commands.gamemode.sub.Spectator;
import net.almerex.players.commands.gamemode.sub.Survival;
import net.almerex.players.settings.Message;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Hands /gamemode to the subcommand named by args[0]; with none or an unknown name, lists them.
 */
public class GamemodeCommand implements CommandExecutor {
    /**
     * The order here sets the order of the usage lines.
     */
    private final List<GamemodeSubCommand> subCommands = List.of(new Survival(), new Creative(), new Adventure(), new Spectator());

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        for (GamemodeSubCommand subCommand : subCommands) {
            if (args.length > 0 && args[0].equalsIgnoreCase(subCommand.getName())) {
                subCommand.perform(sender, args);
                return true;
            }
        }
        for (GamemodeSubCommand subCommand : subCommands) {
            Message.sendMessage(sender, "&6" + subCommand.getSyntax() + "&f " + subCommand.getDescription());
        }
        return true;
    }
}
