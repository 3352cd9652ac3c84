// Stand-in for a Minecraft server's player (no registry serves a server): the state the plug-in
// and the stand-in server's lines need; what reaches the player is printed by the server.
package server;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerGameModeChangeEvent;
import org.bukkit.plugin.Plugin;

class StandInPlayer implements Player {
    private final StandInServer server;
    private final String name;
    private final UUID uniqueId;
    final Set<String> permissions = new HashSet<>();
    final Set<Player> hidden = new LinkedHashSet<>();
    boolean op;
    boolean online;
    GameMode gameMode = GameMode.SURVIVAL;
    Location location;

    StandInPlayer(StandInServer server, String name) {
        this.server = server;
        this.name = name;
        // The UUID an offline-mode server gives this name.
        this.uniqueId = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public UUID getUniqueId() {
        return uniqueId;
    }

    @Override
    public Server getServer() {
        return server;
    }

    @Override
    public EntityType getType() {
        return EntityType.PLAYER;
    }

    @Override
    public Location getLocation() {
        return location;
    }

    @Override
    public boolean hasPermission(String node) {
        // An operator holds every node here; on a real server a node whose default is false or
        // not-op is withheld from operators too.
        return op || permissions.contains(node);
    }

    @Override
    public void sendMessage(String message) {
        server.print(name, message);
    }

    @Override
    public void setGameMode(GameMode mode) {
        if (mode == gameMode) {
            return;
        }
        PlayerGameModeChangeEvent event = new PlayerGameModeChangeEvent(this);
        server.callEvent(event);
        if (!event.isCancelled()) {
            gameMode = mode;
        }
    }

    @Override
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        server.print(name, "sound " + sound);
    }

    @Override
    public void hidePlayer(Plugin plugin, Player player) {
        // Only records the player, which the info line lists; unlike a real server, nothing is
        // removed from the viewer's sight or player list.
        hidden.add(player);
    }

    @Override
    public Spigot spigot() {
        return new Spigot() {
            @Override
            public void sendMessage(ChatMessageType position, BaseComponent... components) {
                server.print(name, position + " " + BaseComponent.toLegacyText(components));
            }
        };
    }
}
