/*
 * Checks enabling, the language command, reload and the points API against files in the shared
 * data folder. Tests that edit config.yml or Config.config put the old values back in a finally
 * block, so other tests see the defaults.
 */
package net.almerex.players;

import static net.almerex.players.TestServer.folder;
import static net.almerex.players.TestServer.playerFile;
import static net.almerex.players.TestServer.read;
import static net.almerex.players.TestServer.type;
import static net.almerex.players.TestServer.write;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import net.almerex.players.api.PointsProvider;
import net.almerex.players.files.Config;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.junit.jupiter.api.Test;

class PlayersTest {
    @Test
    void enablingWritesTheFiles() throws Exception {
        // Typing no lines still starts the server, because TestServer's static fields run on first
        // use, so the files get written.
        type();
        for (String file : new String[] {"config.yml", "motd.yml", "spawn.yml", "language/english.yml", "language/danish.yml"}) {
            assertTrue(Files.exists(folder.resolve(file)), file);
        }
        // The format is saved in quotes because a bare # would start a YAML comment.
        assertTrue(read(folder.resolve("config.yml")).contains("format: '#,##0.00'"));
        assertTrue(read(folder.resolve("language/danish.yml")).contains("skiftede sprog til"));
    }

    @Test
    void languageIsChosenResetAndChecked() throws Exception {
        type("join Lena");
        assertTrue(type("Lena /language danish").contains("[Lena] §6Du skiftede sprog til§f danish"));
        assertTrue(read(playerFile("Lena")).contains("language: danish"));
        // An unknown name keeps the saved choice and is answered in the player's current language,
        // Danish.
        assertTrue(type("Lena /language klingon").contains("[Lena] klingon§c eksistere ikke"));
        assertTrue(read(playerFile("Lena")).contains("language: danish"));
        // With no argument the language goes back to english and is saved that way.
        assertTrue(type("Lena /language").contains("[Lena] §6You changed language to§f english"));
        assertTrue(read(playerFile("Lena")).contains("language: english"));
        String completions = type("tab Lena /language ");
        assertTrue(completions.contains("english") && completions.contains("danish"), completions);
    }

    @Test
    void reloadRereadsAnEditedConfig() throws Exception {
        Path config = folder.resolve("config.yml");
        String original = read(config);
        type("join Rita", "op Rita");
        try {
            // The edited file is picked up by /players reload, so the next join uses the new text.
            write(config, original.replace("'&e{0} joined the game'", "'&b{0} is here'"));
            assertTrue(type("Rita /players reload").contains("[Rita] §6Players reloaded"));
            assertTrue(type("join Ruth").contains("[join message] §bRuth is here"));
        } finally {
            write(config, original);
            // Writing the file back is not enough; Config.reload also refreshes the settings held
            // in memory.
            Config.reload();
        }
    }

    @Test
    void pointsProviderUsesTheConfiguredFormat() {
        OfflinePlayer player = Bukkit.getOfflinePlayer("Pia");
        PointsProvider.setPoints(player, 1000);
        PointsProvider.addPoints(player, 250);
        PointsProvider.removePoints(player, 15.5);
        // 1000 + 250 - 15.5 = 1234.5, which shows with the $ currency as $1,234.50.
        assertEquals(1234.5, PointsProvider.getPointsRaw(player));
        Config.config.set("points.currency", "$");
        try {
            assertEquals("$1,234.50", PointsProvider.getPoints(player));
        } finally {
            Config.config.set("points.currency", "");
        }
        PointsProvider.resetPoints(player);
        assertEquals("0.00", PointsProvider.getPoints(player));
    }
}
