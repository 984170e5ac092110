// Stand-in for the Bukkit API: the server's online players and its one scheduler.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {

    public static final List<Player> onlinePlayers = new ArrayList<Player>();
    private static final BukkitScheduler scheduler = new BukkitScheduler();

    public static List<Player> getOnlinePlayers() {
        return onlinePlayers;
    }

    public static BukkitScheduler getScheduler() {
        return scheduler;
    }
}
