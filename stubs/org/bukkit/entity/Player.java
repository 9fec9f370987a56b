// Stand-in for Bukkit's Player: prints and keeps the chat lines and velocity it gets.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.util.Vector;

public class Player extends LivingEntity implements CommandSender {
    public final List<String> messages = new ArrayList<>();
    private Vector velocity;

    public Player(Location location) {
        super(EntityType.PLAYER, location);
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[Player sees] " + message);
        messages.add(message);
    }

    public Vector getVelocity() {
        // Null until setVelocity runs, unlike Bukkit, which always gives the current motion.
        return velocity;
    }

    public void setVelocity(Vector velocity) {
        System.out.println("[Player] flung with velocity " + velocity);
        this.velocity = velocity;
    }
}
