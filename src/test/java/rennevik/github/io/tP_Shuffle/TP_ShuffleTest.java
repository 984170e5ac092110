/*
 * Runs TP_Shuffle against stub players and the stub scheduler. online fills the shared player list
 * and startRound records each start spot. After a round, checkRound matches players by location
 * and returns how many were left in place.
 */
package rennevik.github.io.tP_Shuffle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.junit.Test;

import stubs.Server;

public class TP_ShuffleTest {

    final Map<Player, Location> start = new HashMap<Player, Location>();

    void online(int count) {
        Bukkit.onlinePlayers.clear();
        for (int i = 0; i < count; i++) {
            Bukkit.onlinePlayers.add(new Player("p" + i, new Location(i, 64, 0)));
        }
        startRound();
    }

    void startRound() {
        for (Player p : Bukkit.onlinePlayers) {
            start.put(p, p.getLocation());
            p.messages.clear();
        }
    }

    /** Checks that all were announced to and the others swapped in pairs; returns how many were skipped. */
    int checkRound() {
        int skipped = 0;
        for (Player p : Bukkit.onlinePlayers) {
            // This is whoever started at p's current spot. Matching works only because online
            // gives each player a distinct x.
            Player other = Bukkit.onlinePlayers.stream().filter(q -> start.get(q).equals(p.getLocation())).findFirst().get();
            assertEquals(start.get(p), other.getLocation());
            assertEquals("Teleportation time!", p.messages.get(0));
            // A player left in place gets one extra message after the announcement, while a
            // swapped one gets only the announcement.
            assertEquals(other == p ? 2 : 1, p.messages.size());
            skipped += p.messages.size() - 1;
        }
        startRound();
        return skipped;
    }

    @Test
    public void warpPlayersSwapsEachPair() {
        online(4);
        new TP_Shuffle().warpPlayers();
        // Four players pair off fully, so none is skipped.
        assertEquals(0, checkRound());
    }

    @Test
    public void lonePlayerIsOnlyAnnouncedTo() {
        online(1);
        new TP_Shuffle().warpPlayers();
        Player p = Bukkit.onlinePlayers.get(0);
        assertEquals(List.of("Teleportation time!"), p.messages);
        // Unlike a player skipped in checkRound, a lone player gets no second message.
        assertEquals(new Location(0, 64, 0), p.getLocation());
    }

    @Test
    public void serverRunsRoundEveryMinuteFromEnable() throws Exception {
        online(3);
        assertTrue(Server.enable() instanceof TP_Shuffle);
        // A round runs on the first tick, and with three players checkRound expects exactly one to
        // stay put.
        assertTrue(Bukkit.getScheduler().tick());
        assertEquals(1, checkRound());
        // The next 1199 ticks run nothing, so rounds are 1200 ticks apart.
        for (int tick = 1; tick < 1200; tick++) {
            assertFalse(Bukkit.getScheduler().tick());
        }
        assertTrue(Bukkit.getScheduler().tick());
        assertEquals(1, checkRound());
    }
}
