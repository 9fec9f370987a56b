// Stand-in for CraftBukkit's Main: loads the plug-in and plays a short fight in the End.
package org.bukkit.craftbukkit;

import java.util.ArrayList;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_16_R3.CraftWorld;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.EnderDragon;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EnderDragonChangePhaseEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.plugin.PluginManager;

public class Main {

    /**
     * Unlike CraftBukkit's Main, which parses options and starts a full server, this one enables
     * the plug-in against an in-memory world and fires a few events by hand.
     */
    public static void main(String[] args) throws ReflectiveOperationException {
        Server server = new Server();
        PluginManager events = server.getPluginManager();
        CraftWorld end = new CraftWorld();
        Player player = new Player(new Location(end, 0, 64, 10));
        EnderDragon dragon = new EnderDragon(new Location(end, 0, 80, 0));

        server.dispatchCommand(player, "/summonenderguard");

        EnderDragonChangePhaseEvent phase = new EnderDragonChangePhaseEvent(EnderDragon.Phase.FLY_TO_PORTAL);
        events.callEvent(phase);
        System.out.println("The dragon heads for the portal and goes " + phase.getNewPhase());

        for (int hit = 0; hit < 100; hit++) {
            events.callEvent(new EntityDamageByEntityEvent(new Arrow(player), dragon, DamageCause.PROJECTILE, 9));
            events.callEvent(new EntityDamageByEntityEvent(player, dragon, DamageCause.ENTITY_ATTACK, 7));
        }

        EntityDamageEvent blast = new EntityDamageEvent(dragon, DamageCause.BLOCK_EXPLOSION, 20);
        events.callEvent(blast);
        System.out.println("A block explosion hits the dragon; cancelled: " + blast.isCancelled());

        System.out.println("The player kills the first Ender Guard, then the dragon");
        events.callEvent(new EntityDeathEvent(end.getHandle().entities.get(0).getBukkitEntity(), new ArrayList<>()));
        dragon.setKiller(player);
        events.callEvent(new EntityDeathEvent(dragon, new ArrayList<>()));
    }
}
