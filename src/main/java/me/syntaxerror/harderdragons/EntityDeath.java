/*
 * Replaces the loot of any entity whose custom name contains "Ender Guard" with two ender pearls
 * and a 50% chance of one obsidian.
 */
package me.syntaxerror.harderdragons;

import java.util.Random;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;

public class EntityDeath implements Listener {


    // When an Ender Guard is killed, replace the loot with only two ender pearls. A 50% chance of obsidian.
    @EventHandler
    public void onDeath(EntityDeathEvent event) {

        String name = event.getEntity().getCustomName();

        // Unnamed entities return null here; any name that contains the text matches.
        if (name != null && name.contains("Ender Guard")) {

            // Clearing first keeps the normal drops from being added on top of the pearls.
            event.getDrops().clear();

            ItemStack pearl = new ItemStack(Material.ENDER_PEARL, 1);
            ItemStack obsidian = new ItemStack(Material.OBSIDIAN, 1);

            Random r = new Random();

            event.getEntity().getWorld().dropItemNaturally(event.getEntity().getLocation(), pearl);
            event.getEntity().getWorld().dropItemNaturally(event.getEntity().getLocation(), pearl);

            // Reached on 500 of 1000 rolls, a 50% chance.
            if (r.nextInt(1000) < 500) {
                event.getEntity().getWorld().dropItemNaturally(event.getEntity().getLocation(), obsidian);
            }

        }

    }
}
