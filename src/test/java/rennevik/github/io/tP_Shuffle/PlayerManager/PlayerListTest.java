/*
 * Tests that a PlayerList holds the online players as of its last updPlayerList call, and that
 * shuffling changes neither how many players it holds nor which ones.
 */
package rennevik.github.io.tP_Shuffle.PlayerManager;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.junit.Test;

public class PlayerListTest {

    @Test
    public void keepsSnapshotUntilUpdatedAndShuffleKeepsPlayers() {
        // The online list is static and shared with other tests, so it is emptied first.
        Bukkit.onlinePlayers.clear();
        Player alice = new Player("alice", new Location(0, 64, 0));
        Player bob = new Player("bob", new Location(1, 64, 0));
        PlayerList list = new PlayerList();
        Bukkit.onlinePlayers.add(alice);
        list.updPlayerList();
        Bukkit.onlinePlayers.add(bob);
        // Bob joined after the update, so only alice is expected.
        assertEquals(List.of(alice), list.getPlayers());
        list.updPlayerList();
        list.shufflePlayerList();
        assertEquals(2, list.getPlayers().size());
        assertEquals(Set.of(alice, bob), Set.copyOf(list.getPlayers()));
    }
}
