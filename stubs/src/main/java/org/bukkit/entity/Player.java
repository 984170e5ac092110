// Stand-in for the Bukkit API: a player with its name, its location and the messages it received.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;

public class Player {

    public final List<String> messages = new ArrayList<String>();
    private final String name;
    private Location location;

    public Player(String name, Location location) {
        this.name = name;
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public Location getLocation() {
        return location;
    }

    public void sendRawMessage(String message) {
        messages.add(message);
    }

    public void teleport(Location destination) {
        location = destination;
    }

    public void teleport(Player destination) {
        teleport(destination.getLocation());
    }
}
