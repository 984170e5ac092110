package rennevik.github.io.tP_Shuffle;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import rennevik.github.io.tP_Shuffle.PlayerManager.PlayerList;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public final class TP_Shuffle extends JavaPlugin {

    public ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);
    public PlayerList players = new PlayerList();
    public static final BukkitScheduler scheduler = Bukkit.getScheduler();

    /**
     * Runs one round: refreshes and shuffles the online players, announces it, then swaps
     * locations within pairs taken in shuffled order.
     */
    public void warpPlayers() {

        //get a newly shuffled player list
        players.updPlayerList();
        players.shufflePlayerList();

        for (Player p : players.getPlayers()) {
            p.sendRawMessage("Teleportation time!");
        }

        // With zero or one player nothing is swapped, and a lone player gets no leftover message.
        if (players.getPlayers().size() > 1) {
            //swap each consecutive pair of players
            int i = 0;
            // Stops before an unpaired last player; with 5 players, i takes 0 and 2, then ends at
            // 4.
            for (i = 0; i + 1 < players.getPlayers().size(); i += 2) {

                //get the next pair of players
                Player p1 = players.getPlayers().get(i);
                Player p2 = players.getPlayers().get(i + 1);

                //swap p1 and p2 positions
                Location tmp = p2.getLocation();

                // tmp must be read before p2 moves: p2 goes to p1's current spot, then p1 to p2's
                // old one.
                p2.teleport(p1);
                p1.teleport(tmp);

            }

            // with an odd player count, tell the leftover player they were skipped
            if (i < players.getPlayers().size()) {
                // tell msg
                Player pLeft = players.getPlayers().getLast();
                pLeft.sendRawMessage("Congratulations, you didn't get selected for random teleportation! Don't count your eggs, though, we'll get you next time for sure...");
            }
        }
    }

    /**
     * Runs on the main server thread, first with no delay, then repeatedly, doing the same round
     * as warpPlayers.
     */
    @Override
    public void onEnable() {

        // Plugin startup logic
        scheduler.scheduleSyncRepeatingTask(this, new Runnable() {
            @Override
            public void run() {
                //get a newly shuffled player list
                players.updPlayerList();
                players.shufflePlayerList();

                for (Player p : players.getPlayers()) {
                    p.sendRawMessage("Teleportation time!");
                }

                if (players.getPlayers().size() > 1) {
                    //swap each consecutive pair of players
                    int i = 0;
                    for (i = 0; i + 1 < players.getPlayers().size(); i += 2) {

                        //get the next pair of players
                        Player p1 = players.getPlayers().get(i);
                        Player p2 = players.getPlayers().get(i + 1);

                        //swap p1 and p2 positions
                        Location tmp = p2.getLocation();

                        // As in warpPlayers, tmp is captured before p2 moves.
                        p2.teleport(p1);
                        p1.teleport(tmp);

                    }

                    // with an odd player count, tell the leftover player they were skipped
                    if (i < players.getPlayers().size()) {
                        // tell msg
                        Player pLeft = players.getPlayers().getLast();
                        pLeft.sendRawMessage("Congratulations, you didn't get selected for random teleportation! Don't count your eggs, though, we'll get you next time for sure...");
                    }
                }
            }
        }, 0, 20 * 60); // 1200 = 60 seconds => every 60s call this action
    }

    @Override
    public void onDisable() {
        // Plugin shutdown logic
    }
}
