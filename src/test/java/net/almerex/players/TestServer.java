/*
 * Starts one test server for the whole run, deleting any earlier target/test-server tree first,
 * and captures everything it prints in a shared buffer. Tests type lines through it, build player
 * file paths from the offline UUID, and read and write files as UTF-8 text.
 */
package net.almerex.players;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import org.bukkit.Bukkit;
import server.StandInServer;

/**
 * One stand-in server and data folder a test run: the language files fix their folder at first use.
 */
final class TestServer {
    static final Path root = Path.of("target/test-server");
    static final Path folder = root.resolve("plugins/Players");
    private static final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private static final StandInServer server = start();

    private static StandInServer start() {
        try (Stream<Path> old = Files.exists(root) ? Files.walk(root) : Stream.empty()) {
            // Reverse order puts each file before its folder, so every folder is empty by the time
            // it is deleted.
            old.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            return new StandInServer(root.toFile(), new PrintStream(output, true, StandardCharsets.UTF_8));
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Types the lines at the server and gives back what they printed.
     */
    static String type(String... lines) {
        // The buffer is cleared first, so the result holds only the output of these lines.
        output.reset();
        for (String line : lines) {
            server.handle(line);
        }
        return output.toString(StandardCharsets.UTF_8);
    }

    static Path playerFile(String name) {
        // This is the same players/UUID.yml path PlayerConfig uses, so tests can write a player's
        // file before that player joins.
        return folder.resolve("players/" + Bukkit.getOfflinePlayer(name).getUniqueId() + ".yml");
    }

    static void write(Path file, String yaml) throws IOException {
        Files.createDirectories(file.getParent());
        Files.writeString(file, yaml, StandardCharsets.UTF_8);
    }

    static String read(Path file) throws IOException {
        return Files.readString(file, StandardCharsets.UTF_8);
    }
}
