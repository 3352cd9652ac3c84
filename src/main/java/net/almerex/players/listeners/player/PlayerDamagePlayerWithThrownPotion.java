/*
 * Cancels splash-potion damage between two players when either one has pvp off in their stored
 * config, and tells the thrower why. The thrower's setting is checked first, so when both have pvp
 * off, the thrower sees only the message about their own setting.
 */
package net.almerex.players.listeners.player;

import net.almerex.players.Players;
import net.almerex.players.settings.Message;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.ThrownPotion;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class PlayerDamagePlayerWithThrownPotion implements Listener {
    public PlayerDamagePlayerWithThrownPotion(Players plugin) {
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }
    @EventHandler(priority = EventPriority.NORMAL)
    public void onPlayerDamagePlayerWithThrownPotion(EntityDamageByEntityEvent event) {
        // Checking both entity types first means the ThrownPotion and Player casts below cannot
        // fail.
        if (!event.getDamager().getType().equals(EntityType.SPLASH_POTION)) {
            return;
        }
        if (!event.getEntity().getType().equals(EntityType.PLAYER)) {
            return;
        }
        Player target = (Player) event.getEntity();
        ThrownPotion thrownPotion = (ThrownPotion) event.getDamager();
        // Potions from shooters that are not players, such as a dispenser, leave the event
        // untouched.
        if (thrownPotion.getShooter() instanceof Player) {
            Player player = (Player) thrownPotion.getShooter();
            if (player == null) {
                return;
            }
            // getBoolean yields false for a missing key, so a player with no pvp entry counts as
            // having pvp off.
            if (!Players.getPlayerConfig().get(player).getBoolean("pvp")) {
                event.setCancelled(true);
                Message.sendMessage(player,"&cYour pvp is set to false");
            } else {
                // Reached only when the thrower has pvp on; the victim's setting can then still
                // block the hit.
                if (!Players.getPlayerConfig().get(target).getBoolean("pvp")) {
                    event.setCancelled(true);
                    Message.sendMessage(player,target.getName() + "&c pvp is set to false");
                }
            }
        }
    }
}
