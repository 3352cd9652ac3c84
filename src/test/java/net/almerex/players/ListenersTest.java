/*
 * Checks three listeners by writing player files directly: the coordinates action bar,
 * splash-potion hits between players, and the hardcore lock on game-mode changes.
 */
package net.almerex.players;

import static net.almerex.players.TestServer.playerFile;
import static net.almerex.players.TestServer.read;
import static net.almerex.players.TestServer.type;
import static net.almerex.players.TestServer.write;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ListenersTest {
    @Test
    void movingShowsYInGreenAboveZeroAndRedBelow() throws Exception {
        write(playerFile("Cora"), "coords: true\n");
        type("join Cora");
        // Each move reports the Y of the position being left. Moving to -12 shows 64 in green,
        // then moving to 5 shows -12 in red.
        assertTrue(type("move Cora 0 -12 0").contains("[Cora] ACTION_BAR §6Y:§a 64"));
        assertTrue(type("move Cora 0 5 0").contains("[Cora] ACTION_BAR §6Y:§c -12"));
        // The file is read on each move, so writing coords: false turns the bar off without
        // rejoining.
        write(playerFile("Cora"), "coords: false\n");
        assertFalse(type("move Cora 0 6 0").contains("ACTION_BAR"));
    }

    @Test
    void splashPotionsHitOnlyWhenBothHavePvpOn() throws Exception {
        write(playerFile("Pam"), "pvp: true\n");
        // Peg has no pvp key, so it reads as false. If either side is off, the damage is cancelled
        // and the thrower is told why.
        write(playerFile("Pat"), "pvp: true\n");
        type("join Pam", "join Pat", "join Peg");
        assertTrue(type("potion Pam Pat").contains("potion damage to Pat dealt"));
        String targetOff = type("potion Pam Peg");
        assertTrue(targetOff.contains("[Pam] Peg§c pvp is set to false") && targetOff.contains("damage to Peg cancelled"), targetOff);
        String throwerOff = type("potion Peg Pam");
        assertTrue(throwerOff.contains("[Peg] §cYour pvp is set to false") && throwerOff.contains("damage to Pam cancelled"), throwerOff);
    }

    @Test
    void aHardcoreDeathBlocksOneGameModeChange() throws Exception {
        write(playerFile("Hal"), "death-while-hardcore: true\n");
        type("join Hal", "op Hal");
        type("Hal /gamemode creative");
        // The death flag blocks a change only on a hardcore server.
        assertTrue(type("info Hal").contains("Hal: CREATIVE"), "a server that is not hardcore blocks nothing");
        try {
            type("hardcore true", "Hal /gamemode survival");
            assertTrue(type("info Hal").contains("Hal: CREATIVE"));
            // The blocked change uses up the flag by writing false, so the next change goes
            // through.
            assertTrue(read(playerFile("Hal")).contains("death-while-hardcore: false"));
            type("Hal /gamemode survival");
            assertTrue(type("info Hal").contains("Hal: SURVIVAL"));
        } finally {
            type("hardcore false");
        }
    }
}
