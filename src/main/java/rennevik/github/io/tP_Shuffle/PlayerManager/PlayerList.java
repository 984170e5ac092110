/*
 * Keeps a snapshot of the online players that callers refresh with updPlayerList and then shuffle
 * in place, so each round gets a fresh random order.
 */
package rennevik.github.io.tP_Shuffle.PlayerManager;

import java.util.ArrayList;
import java.util.Collections;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class PlayerList {

    public ArrayList<Player> players = new ArrayList<Player>(Bukkit.getOnlinePlayers());

    public PlayerList() {
        updPlayerList();
    }

    public void updPlayerList() {
        // Replaces the whole list, so a list returned earlier by getPlayers keeps the old
        // snapshot.
        players = new ArrayList<Player>(Bukkit.getOnlinePlayers());
    }
    public void shufflePlayerList() {
        Collections.shuffle(players);
    }

    public ArrayList<Player> getPlayers() {
        return players;
    }
}
