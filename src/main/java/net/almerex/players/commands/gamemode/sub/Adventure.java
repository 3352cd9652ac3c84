/*
 * Puts a player into adventure mode as one gamemode subcommand. perform first checks the adventure
 * permission, then branches on the sender type. A player can switch themselves with no extra
 * argument, or switch a named online player if they also hold the others permission. A non-player
 * sender can only name a target. Other targets holding the exempt permission are left as they are,
 * and the sender is told so. Each change sends one localized message to the sender and one to the
 * target.
 */
package net.almerex.players.commands.gamemode.sub;

import java.text.MessageFormat;

import net.almerex.players.commands.gamemode.GamemodeSubCommand;
import net.almerex.players.settings.Message;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Adventure extends GamemodeSubCommand {
    @Override
    public String getName() {
        return "adventure";
    }

    @Override
    public String getDescription() {
        return "changes gamemode to adventure";
    }

    @Override
    public String getSyntax() {
        return "/gamemode adventure target";
    }

    @Override
    public void perform(CommandSender sender, final String args[]) {
        // Without this permission nothing happens and no reply is sent.
        if (sender.hasPermission("players.command.gamemode.adventure")) {
            if (sender instanceof Player) {
                var player = (Player) sender;
                // One argument changes the sender's own mode, and two read args[1] as the target's
                // name; any other count does nothing.
                if (args.length == 1) {
                    player.setGameMode(GameMode.ADVENTURE);
                    Message.sendMessage(player, Message.getLanguage(player).getString("command.gamemode.adventure.self"));
                } else if (args.length == 2) {
                    if (sender.hasPermission("players.command.gamemode.others")) {
                        // getPlayerExact returns null when no online player has exactly that name,
                        // which leads to the offline message below.
                        var target = sender.getServer().getPlayerExact(args[1]);
                        if (target != null) {
                            // Naming yourself skips the exempt check, and both the others.sender
                            // and others.target messages reach the same player.
                            if (target == player) {
                                target.setGameMode(GameMode.ADVENTURE);
                                // MessageFormat puts the target's name in place of {0}; a pattern
                                // "{0} is now in adventure" with target Builder gives "Builder is
                                // now in adventure".
                                Message.sendMessage(player, MessageFormat.format(Message.getLanguage(player).getString("command.gamemode.adventure.others.sender"),target.getName()));
                                Message.sendMessage(target, MessageFormat.format(Message.getLanguage(target).getString("command.gamemode.adventure.others.target"),player.getName()));
                            } else {
                                if (target.hasPermission("players.command.gamemode.exempt")) {
                                    Message.sendMessage(player, MessageFormat.format(Message.getLanguage(player).getString("command.gamemode.exempt"),target.getName()));
                                } else {
                                    target.setGameMode(GameMode.ADVENTURE);
                                    Message.sendMessage(player, MessageFormat.format(Message.getLanguage(player).getString("command.gamemode.adventure.others.sender"),target.getName()));
                                    Message.sendMessage(target, MessageFormat.format(Message.getLanguage(target).getString("command.gamemode.adventure.others.target"),player.getName()));
                                }
                            }
                        } else {
                            Message.sendMessage(player, MessageFormat.format(Message.getLanguage(player).getString("error.player.offline"),args[1]));
                        }
                    }
                }
            } else {
                // A console or other non-player sender has no self form, so only two arguments
                // act. Its replies use getLanguage() with no player, while the target still gets
                // its own language.
                if (args.length == 2) {
                    if (sender.hasPermission("players.command.gamemode.others")) {
                        var target = sender.getServer().getPlayerExact(args[1]);
                        if (target != null) {
                            if (target.hasPermission("players.command.gamemode.exempt")) {
                                Message.sendMessage(sender, MessageFormat.format(Message.getLanguage().getString("command.gamemode.exempt"),target.getName()));
                            } else {
                                target.setGameMode(GameMode.ADVENTURE);
                                Message.sendMessage(sender, MessageFormat.format(Message.getLanguage().getString("command.gamemode.adventure.others.sender"),target.getName()));
                                Message.sendMessage(target, MessageFormat.format(Message.getLanguage(target).getString("command.gamemode.adventure.others.target"),sender.getName()));
                            }
                        } else {
                            Message.sendMessage(sender, MessageFormat.format(Message.getLanguage().getString("error.player.offline"),args[1]));
                        }
                    }
                }
            }
        }
    }
}
