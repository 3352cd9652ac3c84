/*
 * Contract for a /players subcommand: its name, help texts, and the action run for a player.
 */
package net.almerex.players.commands.main;

import org.bukkit.entity.Player;

public abstract class PlayersSubCommand {
    public abstract String getName();
    public abstract String getDescription();
    public abstract String getSyntax();
    public abstract void perform(Player player, String[] args);
}
