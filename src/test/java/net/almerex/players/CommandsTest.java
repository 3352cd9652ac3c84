/*
 * Drives the commands end to end through the test server and checks the printed output and the
 * files written. Lines such as "Gus /gamemode spectator" are typed as that player, and other lines
 * run at the console. Words such as join, op, perm and info set up or inspect state. The tests
 * share one server and data folder, so each one uses its own player names and sets changed values
 * back.
 */
package net.almerex.players;

import static net.almerex.players.TestServer.folder;
import static net.almerex.players.TestServer.playerFile;
import static net.almerex.players.TestServer.read;
import static net.almerex.players.TestServer.type;
import static net.almerex.players.TestServer.write;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import net.almerex.players.api.PointsProvider;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;

class CommandsTest {
    @Test
    void gamemodeChangesOnesOwnMode() {
        // op gives Gus every permission, so only the mode change itself is tested.
        type("join Gus", "op Gus");
        assertTrue(type("Gus /gamemode spectator").contains("[Gus] §6You changed gamemode to§f Spectator"));
        assertTrue(type("info Gus").contains("Gus: SPECTATOR"));
    }

    @Test
    void gamemodeChangesAnotherPlayersMode() {
        // Xena holds the exempt node, so neither a player nor the console may change her mode.
        // Quinn never joins, so he counts as offline.
        type("join Gil", "op Gil", "join Ted", "join Xena", "perm Xena players.command.gamemode.exempt");
        String fromPlayer = type("Gil /gamemode adventure Ted");
        assertTrue(fromPlayer.contains("[Gil] §6You changed gamemode of§f Ted§6 to§f Adventure")
                && fromPlayer.contains("[Ted] Gil§6 changed your gamemode to§f Adventure"), fromPlayer);
        assertTrue(type("/gamemode creative Ted").contains("[Ted] CONSOLE§6 changed your gamemode to§f Creative"));
        assertTrue(type("info Ted").contains("Ted: CREATIVE"));
        assertTrue(type("Gil /gamemode creative Xena").contains("[Gil] §cYou are not allowed to change gamemode of§f Xena"));
        assertTrue(type("/gamemode creative Xena").contains("[console] §cYou are not allowed to change gamemode of§f Xena"));
        assertTrue(type("info Xena").contains("Xena: SURVIVAL"));
        assertTrue(type("Gil /gamemode creative Quinn").contains("[Gil] Quinn§c is currently offline"));
    }

    @Test
    void gamemodeNeedsItsPermissionNodes() {
        type("join Nel", "join Ned", "perm Nel players.command.gamemode.creative");
        // Without the creative node the command prints nothing and the mode stays the same. Nel's
        // creative node alone does not let her change Ned's mode.
        assertEquals("", type("Ned /gamemode creative"));
        assertEquals("", type("Nel /gamemode creative Ned"));
        assertTrue(type("info Ned").contains("Ned: SURVIVAL"));
    }

    @Test
    void gamemodeWithoutAModeListsTheModes() {
        type("join Una");
        String usage = type("Una /gamemode");
        for (String mode : new String[] {"survival", "creative", "adventure", "spectator"}) {
            // Each usage line ends in the target argument. Only the presence of each mode is
            // checked, not their order.
            assertTrue(usage.contains("[Una] §6/gamemode " + mode + " target§f changes gamemode to " + mode), usage);
        }
    }

    @Test
    void playersDeathsAndPhysicalsWriteTheConfig() throws Exception {
        type("join Dag", "op Dag");
        assertTrue(type("Dag /players deaths drop-player-heads true").contains("[Dag] §6Players drop heads if they die"));
        assertTrue(read(folder.resolve("config.yml")).contains("drop-player-heads: true"));
        // An argument other than true or false, such as maybe, prints nothing and leaves the file
        // as it was.
        assertEquals("", type("Dag /players deaths drop-player-heads maybe"));
        assertTrue(read(folder.resolve("config.yml")).contains("drop-player-heads: true"));
        // This sets the value back so later tests see the default again.
        type("Dag /players deaths drop-player-heads false");
        assertTrue(type("Dag /players physicals disable-farmland-trampling true")
                .contains("[Dag] §6Players cant trample farmland any longer"));
        assertTrue(read(folder.resolve("config.yml")).contains("disable-farmland-trampling: true"));
        type("Dag /players physicals disable-farmland-trampling false");
    }

    @Test
    void playersSettingsWritesMaxHomesForPlayersWithAFile() throws Exception {
        write(playerFile("Mia"), "points: 1\n");
        // Mia has a file and gets max-homes 3. Max has none, so the same command creates no file
        // for him.
        type("join Sel", "op Sel", "Sel /players settings Mia max-homes 3", "Sel /players settings Max max-homes 3");
        assertTrue(read(playerFile("Mia")).contains("max-homes: 3"));
        assertFalse(Files.exists(playerFile("Max")));
    }

    @Test
    void pointsGiveMovesPointsToOnlineAndOfflinePlayers() throws Exception {
        write(playerFile("Gia"), "points: 100\n");
        write(playerFile("Oli"), "points: 5\n");
        type("join Gia", "join Ona", "perm Gia players.command.points.give");
        // Gia holds 100, so 1234.5 is refused and shown in the #,##0.00 format as 1,234.50.
        assertTrue(type("Gia /points give Ona 1234.5").contains("[Gia] §cYou do not have§f 1,234.50"));
        assertTrue(type("Gia /points give Ona 10.5").contains("[Gia] §6You gave§f Ona§b 10.50§6 points"));
        assertTrue(type("Gia /points give Oli 20").contains("[Gia] §6You gave§f Oli§b 20.00§6 points"));
        // Gia ends at 100 - 10.5 - 20 = 69.5. Ona had no file and ends at 10.5, and offline Oli
        // goes from 5 to 25.
        assertEquals(69.5, PointsProvider.getPointsRaw(Bukkit.getOfflinePlayer("Gia")));
        assertEquals(10.5, PointsProvider.getPointsRaw(Bukkit.getOfflinePlayer("Ona")));
        assertEquals(25, PointsProvider.getPointsRaw(Bukkit.getOfflinePlayer("Oli")));
        assertTrue(type("Gia /points give Zed 1").contains("[Gia] Zed§c has never joined"));
        // A zero amount prints nothing and moves no points.
        assertEquals("", type("Gia /points give Ona 0"));
        assertEquals(69.5, PointsProvider.getPointsRaw(Bukkit.getOfflinePlayer("Gia")));
    }
}
