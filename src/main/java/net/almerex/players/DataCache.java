/*
 * Filters a new copy of the online players down to those whose player file sets vanished, so every
 * call rereads each online player's file from disk.
 */
package net.almerex.players;

import java.util.ArrayList;
import java.util.List;

import net.almerex.players.files.PlayerConfig;

import org.bukkit.entity.Player;

public class DataCache {
    /**
     * The online players whose player file holds vanished: true.
     */
    public List<Player> getVanished() {
        List<Player> vanished = new ArrayList<>(Players.getInstance().getServer().getOnlinePlayers());
        vanished.removeIf(player -> !PlayerConfig.get(player).getBoolean("vanished"));
        return vanished;
    }
}
