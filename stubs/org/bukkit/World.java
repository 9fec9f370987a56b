// Stand-in for Bukkit's World: prints and keeps what happens in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;

public abstract class World {
    public final List<String> log = new ArrayList<>();

    public void log(String line) {
        System.out.println("[World] " + line);
        log.add(line);
    }

    /**
     * Each of these only logs a line, unlike Bukkit, where they act on the world.
     */
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        log("sound " + sound + " at " + location);
    }

    public void strikeLightning(Location location) {
        log("lightning at " + location);
    }

    public void createExplosion(Location location, float power) {
        log("explosion of power " + power + " at " + location);
    }

    public void dropItemNaturally(Location location, ItemStack item) {
        log("drop " + item + " at " + location);
    }
}
