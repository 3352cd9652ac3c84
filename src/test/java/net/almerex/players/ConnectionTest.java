/*
 * Checks what joining and quitting do: the join broadcast, the sound each online player hears, the
 * welcome lines, where players spawn, vanish, and the teleport task. Tests that change
 * Config.config or spawn.yml directly restore them in a finally block, because every test shares
 * one server and data folder.
 */
package net.almerex.players;

import static net.almerex.players.TestServer.folder;
import static net.almerex.players.TestServer.playerFile;
import static net.almerex.players.TestServer.read;
import static net.almerex.players.TestServer.type;
import static net.almerex.players.TestServer.write;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.almerex.players.files.Config;
import net.almerex.players.files.SpawnConfig;

import org.junit.jupiter.api.Test;

class ConnectionTest {
    @Test
    void joinSendsTheConfiguredMessageSoundAndWelcome() {
        type("join Jon");
        // Jon is already online, so the sound can be seen reaching a player other than the one
        // joining.
        String joined = type("join Jane");
        assertTrue(joined.contains("[join message] §eJane joined the game"), joined);
        assertTrue(joined.contains("[Jon] sound ENTITY_PLAYER_LEVELUP") && joined.contains("[Jane] sound ENTITY_PLAYER_LEVELUP"), joined);
        // On a first join, with no spawn saved, the player is told no spawn has been set.
        assertTrue(joined.contains("[Jane] Spawn§c has not been set"), joined);
        assertTrue(joined.contains("[Jane] §6Welcome to the server,§f Jane"), joined);
    }

    @Test
    void joinIsSilentWhenJoinMessagesAreOffUnlessPermitted() {
        // This changes the loaded settings in memory only; config.yml on disk stays as it was.
        Config.config.set("connection.join.enable", false);
        try {
            String silent = type("join Sid");
            assertTrue(silent.contains("[join message] none"), silent);
            assertFalse(silent.contains("sound"), silent);
            // The players.join-message node brings the message back for Sam even with joins turned
            // off.
            type("perm Sam players.join-message");
            assertTrue(type("join Sam").contains("[join message] §eSam joined the game"));
        } finally {
            Config.config.set("connection.join.enable", true);
        }
    }

    @Test
    void aReturningPlayerIsWelcomedBack() throws Exception {
        // A file holding quit-location makes Ron a returning player, so he gets welcome-back and
        // no spawn notice.
        write(playerFile("Ron"), "quit-location: world\n");
        String joined = type("join Ron");
        assertTrue(joined.contains("[Ron] §6Welcome back,§f Ron"), joined);
        assertFalse(joined.contains("Spawn§c has not been set"), joined);
    }

    @Test
    void aVanishedPlayerIsHiddenFromANewcomer() throws Exception {
        // vanished: true suppresses both the broadcast and the welcome lines, and a player who
        // joins later cannot see Vic.
        write(playerFile("Vic"), "vanished: true\n");
        String vanished = type("join Vic");
        assertTrue(vanished.contains("[join message] none"), vanished);
        assertFalse(vanished.contains("Welcome"), vanished);
        type("join Nia");
        assertTrue(type("info Nia").contains("cannot see [Vic]"));
    }

    @Test
    void playersSpawnAtTheSavedSpawn() throws Exception {
        write(folder.resolve("spawn.yml"), "spawn:\n  world: world\n  x: 10.5\n  y: 70\n  z: -3\n  yaw: 90\n  pitch: 0\n");
        // SpawnConfig keeps its file in memory, so it must be reread after the file is written.
        SpawnConfig.reload();
        try {
            assertTrue(type("join Finn").contains("Finn spawned at world 10.5 70.0 -3.0 yaw 90.0 pitch 0.0"));
            write(playerFile("Otto"), "quit-location: world\n");
            // A returning player is not moved to the saved spawn unless spawn-on-join is true.
            assertTrue(type("join Otto").contains("Otto spawned at world 0.0 64.0 0.0"));
            Config.config.set("connection.join.spawn-on-join", true);
            write(playerFile("Ola"), "quit-location: world\n");
            assertTrue(type("join Ola").contains("Ola spawned at world 10.5 70.0 -3.0"));
        } finally {
            Config.config.set("connection.join.spawn-on-join", false);
            write(folder.resolve("spawn.yml"), "");
            SpawnConfig.reload();
        }
    }

    @Test
    void quitClearsTheTeleportTask() throws Exception {
        write(playerFile("Tom"), "tasks:\n  teleport: 7\n");
        // Task 7 exists first, so quitting can cancel the id stored under tasks.teleport and
        // remove that key from the file.
        assertTrue(type("task 7", "join Tom", "quit Tom").contains("[server] task 7 cancelled"));
        assertFalse(read(playerFile("Tom")).contains("teleport"));
    }
}
