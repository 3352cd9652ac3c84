// Stand-in for a Minecraft server (no registry serves one): it loads the plug-in named in
// plugin.yml as a real server would and takes one line at a time, from standard input or a test.
package server;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.ThrownPotion;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.projectiles.ProjectileSource;
import org.bukkit.scheduler.BukkitScheduler;
import org.spigotmc.event.player.PlayerSpawnLocationEvent;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager, BukkitScheduler {
    private static final String LINES = "lines: join NAME | quit NAME | NAME /command args | /command args"
            + " | tab NAME /command args | op NAME | perm NAME NODE | move NAME X Y Z | potion THROWER TARGET"
            + " | hardcore true|false | task ID | info NAME | stop";
    private final PrintStream out;
    private final World world = () -> "world";
    private final Location worldSpawn = new Location(world, 0, 64, 0, 0, 0);
    private final Map<String, StandInPlayer> players = new LinkedHashMap<>();
    private final Map<String, PluginCommand> commands = new LinkedHashMap<>();
    private final List<Map.Entry<Listener, Method>> handlers = new ArrayList<>();
    private final Set<Integer> queuedTasks = new HashSet<>();
    private final CommandSender console = new CommandSender() {
        @Override
        public void sendMessage(String message) {
            print("console", message);
        }

        @Override
        public boolean hasPermission(String name) {
            return true;
        }

        @Override
        public Server getServer() {
            return StandInServer.this;
        }

        @Override
        public String getName() {
            return "CONSOLE";
        }
    };
    private boolean hardcore;

    /**
     * Loads and enables the plug-in, with its data folder at plugins/NAME under root.
     */
    @SuppressWarnings("unchecked")
    public StandInServer(File root, PrintStream out) throws ReflectiveOperationException {
        this.out = out;
        Bukkit.setServer(this);
        Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        String name = (String) description.get("name");
        // Registers each command under its own name only; a real server also registers the aliases
        // from plugin.yml and tests the command's permission before running it.
        for (String command : ((Map<String, Object>) description.get("commands")).keySet()) {
            commands.put(command, new PluginCommand(command));
        }
        Logger logger = Logger.getLogger(name);
        logger.setUseParentHandlers(false);
        logger.addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                print("console", "[" + name + "] " + record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, new File(root, "plugins/" + name), logger);
        // Only onEnable runs; a real server calls onLoad first and onDisable at shutdown, and
        // nothing here ever calls onDisable, not even on stop.
        plugin.onEnable();
        print("server", "Enabled " + name + " " + description.get("version") + "; " + LINES);
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(new File("."), new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            server.handle(line);
        }
    }

    /**
     * Carries out one line; what it causes is printed, a line each, led by who got it.
     */
    public void handle(String line) {
        String[] words = line.trim().split(" +");
        try {
            if (words[0].startsWith("/")) {
                dispatch(console, line.trim(), false);
                return;
            }
            switch (words[0]) {
                case "" -> { }
                case "join" -> join(words[1]);
                case "quit" -> {
                    StandInPlayer player = online(words[1]);
                    callEvent(new PlayerQuitEvent(player));
                    player.online = false;
                    print("server", player.getName() + " left the game");
                }
                case "tab" -> dispatch(online(words[1]), line.substring(line.indexOf('/')), true);
                case "op" -> known(words[1]).op = true;
                case "perm" -> known(words[1]).permissions.add(words[2]);
                case "move" -> {
                    StandInPlayer player = online(words[1]);
                    // The event has no from or to location and cannot be cancelled, unlike
                    // Bukkit's; it fires before the new position is stored, so handlers still see
                    // the old one.
                    callEvent(new PlayerMoveEvent(player));
                    player.location = new Location(player.location.getWorld(), Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), 0, 0);
                }
                case "potion" -> potion(online(words[1]), online(words[2]));
                case "hardcore" -> hardcore = Boolean.parseBoolean(words[1]);
                case "task" -> queuedTasks.add(Integer.parseInt(words[1]));
                case "info" -> {
                    StandInPlayer player = players.get(words[1].toLowerCase());
                    print("server", player == null ? words[1] + " has never joined" : player.getName() + ": " + player.gameMode
                            + " at " + player.location + ", " + (player.online ? "online" : "offline") + ", UUID " + player.getUniqueId()
                            + ", cannot see " + player.hidden.stream().map(Player::getName).toList());
                }
                default -> {
                    if (words.length > 1 && words[1].startsWith("/")) {
                        dispatch(online(words[0]), line.substring(line.indexOf('/')), false);
                    } else {
                        print("server", "Unknown line; " + LINES);
                    }
                }
            }
        } catch (IndexOutOfBoundsException | IllegalArgumentException e) {
            print("server", "Cannot read '" + line + "': " + e.getMessage());
        }
    }

    void print(String who, String text) {
        out.println("[" + who + "] " + text);
    }

    private StandInPlayer known(String name) {
        return players.computeIfAbsent(name.toLowerCase(), key -> new StandInPlayer(this, name));
    }

    private StandInPlayer online(String name) {
        StandInPlayer player = players.get(name.toLowerCase());
        if (player == null || !player.online) {
            throw new IllegalArgumentException(name + " is not online");
        }
        return player;
    }

    private void join(String name) {
        StandInPlayer player = known(name);
        if (player.online) {
            throw new IllegalArgumentException(name + " is already online");
        }
        // A returning player starts where they quit, a new one at the world spawn.
        PlayerSpawnLocationEvent spawn = new PlayerSpawnLocationEvent(player, player.location == null ? worldSpawn : player.location);
        callEvent(spawn);
        player.location = spawn.getSpawnLocation();
        player.online = true;
        PlayerJoinEvent join = new PlayerJoinEvent(player, "§e" + player.getName() + " joined the game");
        callEvent(join);
        print("join message", join.getJoinMessage() == null ? "none" : join.getJoinMessage());
        print("server", player.getName() + " spawned at " + player.location);
    }

    private void potion(StandInPlayer thrower, StandInPlayer target) {
        ThrownPotion potion = new ThrownPotion() {
            @Override
            public ProjectileSource getShooter() {
                return thrower;
            }

            @Override
            public EntityType getType() {
                return EntityType.SPLASH_POTION;
            }

            @Override
            public Location getLocation() {
                return thrower.getLocation();
            }
        };
        EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(potion, target);
        callEvent(event);
        print("server", "potion damage to " + target.getName() + (event.isCancelled() ? " cancelled" : " dealt"));
    }

    private void dispatch(CommandSender sender, String commandLine, boolean tab) {
        // A typed command loses trailing spaces; a tab completion keeps the empty last argument.
        String[] parts = commandLine.substring(1).split(" ", tab ? -1 : 0);
        PluginCommand command = commands.get(parts[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return;
        }
        String[] args = Arrays.copyOfRange(parts, 1, parts.length);
        try {
            if (tab) {
                print(sender.getName(), "tab " + command.tabComplete(sender, parts[0], args));
            } else {
                command.execute(sender, parts[0], args);
            }
        } catch (RuntimeException e) {
            sender.sendMessage("An internal error occurred while attempting to perform this command");
            print("server", "Unhandled exception executing '" + commandLine + "': " + e);
        }
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        // Priority and the plugin argument are ignored and handlers run in registration order;
        // only public methods are found, where Bukkit also scans the class's declared ones.
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
                handlers.add(Map.entry(listener, method));
            }
        }
    }

    @Override
    public void callEvent(Event event) {
        for (Map.Entry<Listener, Method> handler : handlers) {
            if (handler.getValue().getParameterTypes()[0].isInstance(event)) {
                try {
                    handler.getValue().invoke(handler.getKey(), event);
                } catch (InvocationTargetException e) {
                    print("server", "Could not pass event " + event.getClass().getSimpleName() + " to "
                            + handler.getKey().getClass().getSimpleName() + ": " + e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        // Prints the cancellation so the outcome shows in the output; a real server reports
        // nothing here.
        if (event instanceof Cancellable cancellable && cancellable.isCancelled()) {
            print("server", event.getClass().getSimpleName() + " cancelled");
        }
    }

    @Override
    public Player getPlayerExact(String name) {
        StandInPlayer player = players.get(name.toLowerCase());
        return player != null && player.online ? player : null;
    }

    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        return players.values().stream().filter(player -> player.online).toList();
    }

    @Override
    public OfflinePlayer getOfflinePlayer(String name) {
        StandInPlayer player = players.get(name.toLowerCase());
        return player != null ? player : new StandInPlayer(this, name);
    }

    @Override
    public World getWorld(String name) {
        // There is just the one world, and its name must match exactly, where a real server
        // ignores case in world names.
        return world.getName().equals(name) ? world : null;
    }

    @Override
    public PluginCommand getPluginCommand(String name) {
        // The name is looked up as given, while a real server's command map ignores case.
        return commands.get(name);
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public BukkitScheduler getScheduler() {
        return this;
    }

    @Override
    public boolean isHardcore() {
        return hardcore;
    }

    /**
     * The plug-in schedules no task; the line "task ID" queues one that waits, as another part's teleport delay does.
     */
    @Override
    public boolean isQueued(int taskId) {
        return queuedTasks.contains(taskId);
    }

    @Override
    public void cancelTask(int taskId) {
        // Prints the cancellation, which a real scheduler does not; an ID that is not queued is
        // ignored.
        if (queuedTasks.remove(taskId)) {
            print("server", "task " + taskId + " cancelled");
        }
    }
}
