/*
 * Transfers points from the sending player to another player, online or offline, through
 * PointsProvider. The amount is parsed from the third argument; it must be positive and covered by
 * the sender's raw balance. The target is credited before the sender is debited, and the sender
 * gets a confirmation showing the amount in PointsProvider's format.
 */
package net.almerex.players.commands.points.sub;

import java.text.MessageFormat;

import net.almerex.players.api.PointsProvider;
import net.almerex.players.commands.points.PointsSubCommand;
import net.almerex.players.files.PlayerConfig;
import net.almerex.players.settings.Message;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Give extends PointsSubCommand {
    @Override
    public String getName() {
        return "give";
    }

    @Override
    public String getDescription() {
        return "give points to player account";
    }

    @Override
    public String getSyntax() {
        return "/points give player amount";
    }

    @Override
    public void perform(CommandSender sender, String[] args) {
        // Console and other non-player senders are ignored, since points are taken from the
        // sender's own balance.
        if (sender instanceof Player) {
            Player player = (Player) sender;
            if (player.hasPermission("players.command.points.give")) {
                // A non-numeric amount gets the syntax as reply.
                try {
                    if (args.length == 3) {
                        // The result is discarded; the parse only serves to raise
                        // NumberFormatException for text such as ten.
                        Double.parseDouble(args[2]);
                    }
                } catch (NumberFormatException e) {
                    Message.sendMessage(player, "&6" + getSyntax() + "&f " + getDescription());
                    return;
                }
                // only positive amounts, so a transfer cannot take points from the target
                if (args.length == 3 && Double.parseDouble(args[2]) > 0) {
                    // For example, giving 50 with a balance of 30 fails here, and the sender is
                    // told they do not have 50.
                    if (PointsProvider.getPointsRaw(player) >= Double.parseDouble(args[2])) {
                        // Online players are looked up by exact name first; the offline lookup
                        // runs only when none matches.
                        Player target = player.getServer().getPlayerExact(args[1]);
                        if (target != null) {
                            PointsProvider.addPoints(target, Double.parseDouble(args[2]));
                            // The debit follows the credit, both using the same parsed amount; for
                            // example, 12.5 is added to the target and then removed from the
                            // sender.
                            PointsProvider.removePoints(player, Double.parseDouble(args[2]));
                            Message.sendMessage(player, MessageFormat.format(Message.getLanguage(player).getString("command.points.give"),
                                    target.getName(),
                                    PointsProvider.getFormat(Double.parseDouble(args[2]))));
                        } else {
                            OfflinePlayer offlinePlayer = Bukkit.getOfflinePlayer(args[1]);
                            // Offline targets are accepted only when a player config already
                            // exists for them, so unknown names get the error.player.null message
                            // and no points move.
                            if (PlayerConfig.exist(offlinePlayer)) {
                                PointsProvider.addPoints(offlinePlayer, Double.parseDouble(args[2]));
                                PointsProvider.removePoints(player, Double.parseDouble(args[2]));
                                Message.sendMessage(player, MessageFormat.format(Message.getLanguage(player).getString("command.points.give"),
                                        offlinePlayer.getName(),
                                        PointsProvider.getFormat(Double.parseDouble(args[2]))));
                            } else {
                                Message.sendMessage(player, MessageFormat.format(Message.getLanguage(player).getString("error.player.null"), offlinePlayer.getName()));
                            }
                        }
                    } else {
                        Message.sendMessage(player, "&cYou do not have&f " + PointsProvider.getFormat(Double.parseDouble(args[2])));
                    }
                }
            }
        }
    }
}
