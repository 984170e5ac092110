// Stand-in for a server: puts the named players online, loads and enables the plug-in that
// plugin.yml names, runs two rounds of its scheduler (ticks 0 to 1200) and shows each player.
package stubs;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

    public static JavaPlugin enable() throws Exception {
        BufferedReader yml = new BufferedReader(new InputStreamReader(
                Server.class.getClassLoader().getResourceAsStream("plugin.yml")));
        String main = yml.lines().filter(l -> l.startsWith("main:")).findFirst().get().substring(5).trim();
        JavaPlugin plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        return plugin;
    }

    public static void main(String[] args) throws Exception {
        for (int i = 0; i < args.length; i++) {
            Bukkit.onlinePlayers.add(new Player(args[i], new Location(100 * i, 64, 0)));
        }
        JavaPlugin plugin = enable();
        for (int tick = 0; tick <= 1200; tick++) {
            if (Bukkit.getScheduler().tick()) {
                System.out.println("Tick " + tick + ":");
                for (Player p : Bukkit.onlinePlayers) {
                    System.out.println("  " + p.getName() + " at " + p.getLocation() + " received " + p.messages);
                    p.messages.clear();
                }
            }
        }
        plugin.onDisable();
    }
}
