/*
 * Keeps each player's points balance as the double stored under "points" in their PlayerConfig,
 * and turns amounts into text using the pattern and currency prefix from the main Config. Adding
 * and removing both read the stored value and then write back the result.
 */
package net.almerex.players.api;

import java.text.DecimalFormat;

import net.almerex.players.files.Config;
import net.almerex.players.files.PlayerConfig;

import org.bukkit.OfflinePlayer;

public class PointsProvider {
    public static String getPoints(OfflinePlayer offlinePlayer) {
        return PointsProvider.getFormat(PlayerConfig.get(offlinePlayer).getDouble("points"));
    }
    public static double getPointsRaw(OfflinePlayer offlinePlayer) {
        return PlayerConfig.get(offlinePlayer).getDouble("points");
    }
    public static void addPoints(OfflinePlayer offlinePlayer, double amount) {
        double newAmount = amount + PlayerConfig.get(offlinePlayer).getDouble("points");
        PlayerConfig.setDouble(offlinePlayer,"points",newAmount);
    }
    /**
     * No lower bound is applied, so removing 5 from a balance of 3 stores -2.
     */
    public static void removePoints(OfflinePlayer offlinePlayer, double amount) {
        double newAmount = PlayerConfig.get(offlinePlayer).getDouble("points") - amount;
        PlayerConfig.setDouble(offlinePlayer,"points",newAmount);
    }
    public static void setPoints(OfflinePlayer offlinePlayer, double amount) {
        PlayerConfig.setDouble(offlinePlayer,"points", amount);
    }
    public static void resetPoints(OfflinePlayer offlinePlayer) {
        // Resetting writes the configured starting amount, which need not be zero.
        PlayerConfig.setDouble(offlinePlayer,"points", Config.config.getDouble("points.starting-points"));
    }
    /**
     * A new DecimalFormat is built from points.format on every call, and the currency string is
     * put in front; with pattern 0.00 and currency $, 12.5 becomes $12.50.
     */
    public static String getFormat(double value) {
        DecimalFormat balance = new DecimalFormat(Config.config.getString("points.format"));
        String formatted = balance.format(value);
        return Config.config.getString("points.currency") + formatted;
    }
}
