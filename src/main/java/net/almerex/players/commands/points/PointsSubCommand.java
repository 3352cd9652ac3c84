/*
 * Abstract base whose subclasses give a name, description and syntax text and act on a sender's
 * arguments.
 */
package net.almerex.players.commands.points;

import org.bukkit.command.CommandSender;

public abstract class PointsSubCommand {
    public abstract String getName();
    public abstract String getDescription();
    public abstract String getSyntax();
    public abstract void perform(CommandSender sender, String[] args);
}
