/*
 * Makes the Ender Dragon fight harder through Bukkit event handlers. Phase changes toward the
 * portal are redirected to circling. Each arrow or melee hit by a player rolls several independent
 * chances for taunts, lightning, an explosion, an Ender Guard spawn or a fling, all centred on
 * that player. All damage to the dragon is cut by a third, and each hit may switch its AI off or
 * back on, with damage scaled up while it is off. The dragon's AI flag is the state shared between
 * hits, and the death handler turns the AI back on before the killer gets parting taunts.
 */
package me.syntaxerror.harderdragons;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.server.v1_16_R3.WorldServer;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_16_R3.CraftWorld;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EnderDragonChangePhaseEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;

/**
 * Registered once from the plugin's onEnable. The scaling table read in onDragonAIDisable holds
 * twelve multipliers from 1 to 2.25 with repeats, so 1.5 and 2 each come up 3 times in 12, while
 * 2.25 comes up only once.
 */
public class EnderDragon implements Listener {

    // Damage multipliers picked at random while the dragon's AI is disabled.
    private double scaling[] = {1, 1.5, 1.75, 2, 2.25, 2, 1, 1.5, 1.25, 1.75, 1.5, 2};


    /*
        Keeps the dragon from flying to the portal.
     */
    @EventHandler
    public void onDragonChangePhase(EnderDragonChangePhaseEvent event) {
        // Only FLY_TO_PORTAL is swapped for CIRCLING, so the dragon keeps circling instead of
        // heading to the portal; every other phase passes through unchanged.
        if (event.getNewPhase().equals(org.bukkit.entity.EnderDragon.Phase.FLY_TO_PORTAL)) {
            event.setNewPhase(org.bukkit.entity.EnderDragon.Phase.CIRCLING);
        }
    }



    /*
        Adds several mechanics to the dragon.
     */
    @EventHandler
    public void onDamageDragon(EntityDamageByEntityEvent event) {

        //  Checks for an Ender Dragon hit via a player bow.
        if (event.getEntityType().equals(EntityType.ENDER_DRAGON) && event.getCause().equals(EntityDamageEvent.DamageCause.PROJECTILE) && event.getDamager() instanceof Arrow && ((Arrow) event.getDamager()).getShooter() instanceof Player) {

            // Declare all variables and objects.
            Arrow arrow = (Arrow) event.getDamager();
            // Reached only when the dragon is hit by an arrow whose shooter is a player. The
            // player's own position, not the dragon's, is used as the centre for every effect
            // below.
            Player player = (Player) arrow.getShooter();
            World world = player.getWorld();
            Location location = player.getLocation();
            // Each effect has its own Random, so the rolls are independent and one hit can set off
            // several effects at once, or none at all.
            Random lightningRandom = new Random();
            Random explosionRandom = new Random();
            Random messageRandom = new Random();
            Random guardRandom = new Random();
            Random flingRandom = new Random(); // Variables representing random number generators to decide whether or not an event should occur.


            // Random message...
            List<String> taunts = new ArrayList<>();

            taunts.add("§fWhy are humans so chaotic?");
            taunts.add("§fTime to sweat!");
            taunts.add("§fDon't make me turn on my hack client!");
            taunts.add("§fI'll make you pay for the times you murdered my endermen!");
            taunts.add("§fI'm going to make you regret your actions!");
            taunts.add("§fDon't make me use /kill!");
            taunts.add("§fCheater!");
            taunts.add("§fWatchdog report!");

            // Chance out of 1000.
            if (messageRandom.nextInt(1000) < 125) {
                // Reached on 125 of 1000 rolls, a 12.5% chance per arrow hit; the same generator
                // then picks one of the eight taunts.
                player.sendMessage(ChatColor.RED + "[Boss] Ender Dragon: " + taunts.get(messageRandom.nextInt(taunts.size())));
            }


            // If randomly generated number is less than a certain amount, lightning happens.
            if (lightningRandom.nextInt(1000) < 50) {
                // Reached on 50 of 1000 rolls (5%). Thunder is played at the player's position
                // just before lightning strikes the same spot.
                world.playSound(location, Sound.ENTITY_LIGHTNING_BOLT_THUNDER, 5F, 5F); // Strike storm to scare hehe
                world.strikeLightning(location);

                List<String> lightning = new ArrayList<>();

                lightning.add("§fLightning Battle!");
                lightning.add("§fI really enjoy striking you.");
                lightning.add("§fJust a little lightning for you to taste ;)");

                player.sendMessage(ChatColor.RED + "[Boss] Ender Dragon: " + lightning.get(lightningRandom.nextInt(lightning.size())));

            }


            // Explosion...
            if (explosionRandom.nextInt(1000) < 50) {
                // A power 3 explosion at the player's position on a 5% roll, followed by one of
                // three lines.
                world.createExplosion(location, 3F);

                List<String> explosion = new ArrayList<>();

                explosion.add("§fFeel the heat of my wrath!");
                explosion.add("§fAll you see will be explosions!");
                explosion.add("§fExplode! Explode! EXPLODE!");

                player.sendMessage(ChatColor.RED + "[Boss] Ender Dragon: " + explosion.get(explosionRandom.nextInt(explosion.size())));

            }


            // Summon Ender Guard
            if (guardRandom.nextInt(1000) < 50) {
                // The guard is built at the player's location and added straight through the
                // server world handle taken from CraftWorld, not through Bukkit's spawn methods.
                EnderGuard guard = new EnderGuard(location);
                WorldServer worldserver = ((CraftWorld) world).getHandle();
                worldserver.addEntity(guard);

                List<String> guards = new ArrayList<>();

                guards.add("§fHere's a little pal for you to play with!");
                guards.add("§fHey Ender Guards, have fun with the human!");
                guards.add("§fI summon my Guards!");
                guards.add("§fGuards attack!");

                player.sendMessage(ChatColor.RED + "[Boss] Ender Dragon: " + guards.get(guardRandom.nextInt(guards.size())));

            }


            // Fling player into air.
            if (flingRandom.nextInt(1000) < 50) {
                // The velocity is the raised position minus the position read at the top. When the
                // two readings agree, the offset is (0, 2, 0), and scaled by 0.3 it gives (0, 0.6,
                // 0), a straight upward push.
                Location plocation = player.getLocation();
                Location newlocation = plocation.add(0, 2, 0);
                player.setVelocity(newlocation.toVector().subtract(location.toVector()).multiply(0.3));

                List<String> fling = new ArrayList<>();

                fling.add("§fUp into the air!");
                fling.add("§fI learnt this from the Iron Golem!");
                fling.add("§fToo bad you can't fly.");

                player.sendMessage(ChatColor.RED + "[Boss] Ender Dragon: " + fling.get(flingRandom.nextInt(fling.size())));

            }

        }


        //  Checks for an Ender Dragon hit via a player melee.
        if (event.getDamager() instanceof Player && event.getEntityType().equals(EntityType.ENDER_DRAGON)) {

            // Declare all variables and objects.
            Player player = (Player) event.getDamager();
            // The melee branch repeats the arrow branch with the player as the direct damager.
            // Only the taunt chance differs: 100 of 1000 (10%) here instead of 125.
            World world = player.getWorld();
            Location location = player.getLocation();
            Random lightningRandom = new Random();
            Random explosionRandom = new Random();
            Random messageRandom = new Random();
            Random guardRandom = new Random();
            Random flingRandom = new Random(); // Variables representing random number generators to decide whether or not an event should occur.

            // Random message...
            List<String> taunts = new ArrayList<>();

            taunts.add("§fWhy are humans so chaotic?");
            taunts.add("§fTime to sweat!");
            taunts.add("§fDon't make me turn on my hack client!");
            taunts.add("§fI'll make you pay for the times you murdered my endermen!");
            taunts.add("§fI'm going to make you regret your actions!");
            taunts.add("§fDon't make me use /kill!");
            taunts.add("§fCheater!");
            taunts.add("§fWatchdog report!");

            // Chance out of 1000.
            if (messageRandom.nextInt(1000) < 100) {
                player.sendMessage(ChatColor.RED + "[Boss] Ender Dragon: " + taunts.get(messageRandom.nextInt(taunts.size())));
            }


            // If randomly generated number is less than a certain amount, lightning happens.
            if (lightningRandom.nextInt(1000) < 50) {
                world.playSound(location, Sound.ENTITY_LIGHTNING_BOLT_THUNDER, 5F, 5F); // Strike storm to scare hehe
                world.strikeLightning(location);

                List<String> lightning = new ArrayList<>();

                lightning.add("§fLightning Battle!");
                lightning.add("§fI really enjoy striking you.");
                lightning.add("§fJust a little lightning for you to taste ;)");

                player.sendMessage(ChatColor.RED + "[Boss] Ender Dragon: " + lightning.get(lightningRandom.nextInt(lightning.size())));

            }


            // Explosion...
            if (explosionRandom.nextInt(1000) < 50) {
                world.createExplosion(location, 3F);

                List<String> explosion = new ArrayList<>();

                explosion.add("§fFeel the heat of my wrath!");
                explosion.add("§fAll you see will be explosions!");
                explosion.add("§fExplode! Explode! EXPLODE!");

                player.sendMessage(ChatColor.RED + "[Boss] Ender Dragon: " + explosion.get(explosionRandom.nextInt(explosion.size())));

            }


            // Summon Ender Guard
            if (guardRandom.nextInt(1000) < 50) {
                EnderGuard guard = new EnderGuard(location);
                WorldServer worldserver = ((CraftWorld) world).getHandle();
                worldserver.addEntity(guard);

                List<String> guards = new ArrayList<>();

                guards.add("§fHere's a little pal for you to play with!");
                guards.add("§fHey Ender Guards, have fun with the human!");
                guards.add("§fI summon my Guards!");
                guards.add("§fGuards attack!");

                player.sendMessage(ChatColor.RED + "[Boss] Ender Dragon: " + guards.get(guardRandom.nextInt(guards.size())));

            }


            // Fling player into air.
            if (flingRandom.nextInt(1000) < 50) {
                Location plocation = player.getLocation();
                Location newlocation = plocation.add(0, 2, 0);
                player.setVelocity(newlocation.toVector().subtract(location.toVector()).multiply(0.3));

                List<String> fling = new ArrayList<>();

                fling.add("§fUp into the air!");
                fling.add("§fI learnt this from the Iron Golem!");
                fling.add("§fToo bad you can't fly.");

                player.sendMessage(ChatColor.RED + "[Boss] Ender Dragon: " + fling.get(flingRandom.nextInt(fling.size())));

            }

        }

    }



    /*
        Creates a custom reaction to the death of the Ender Dragon.
     */
    @EventHandler
    public void onDragonDeath(EntityDeathEvent event) {

        // The killer is read before the type check and can be null; only the dragon path below
        // deals with that.
        Player killer = event.getEntity().getKiller();

        if (event.getEntityType().equals(EntityType.ENDER_DRAGON)) {

            LivingEntity dragon = event.getEntity();

            // Turns back on any AI that onDragonAIDisable left off. This runs before the killer
            // check, so it also happens when no player gets the kill.
            if (!dragon.hasAI()) {
                dragon.setAI(true);
            }

            // The dragon may die without a player killer.
            if (killer == null) {
                return;
            }

            Random deathRandom = new Random();

            List<String> death = new ArrayList<>();

            death.add("§fI see you are quite the human...");
            death.add("§fOf course you'll win! You have a better gaming chair!");
            death.add("§fWelp...");
            death.add("§fI guess that's it then...");
            death.add("§fWhen will someone stop taking the genocide route?");
            death.add("§fNobody will ever win in this endless loop of death and respawning.");

            // Three independent draws from six lines, so the same line can be sent more than once.
            killer.sendMessage(ChatColor.RED + "[Boss] Ender Dragon: " + death.get(deathRandom.nextInt(death.size())));
            killer.sendMessage(ChatColor.RED + "[Boss] Ender Dragon: " + death.get(deathRandom.nextInt(death.size())));
            killer.sendMessage(ChatColor.RED + "[Boss] Ender Dragon: " + death.get(deathRandom.nextInt(death.size())));

        }

    }





    /*
        Reduces all damage done to the dragon by 33%.
     */
    @EventHandler
    public void onDragonHit(EntityDamageEvent event) {

        // Every damage event on the dragon, including arrow and melee hits
        // (EntityDamageByEntityEvent is a subclass), has its damage set to final damage divided by
        // 1.5. For example, 30 becomes 20, a one-third cut.
        if (event.getEntityType().equals(EntityType.ENDER_DRAGON)) {
            double damage = event.getFinalDamage();
            double newdamage = damage/1.5;
            event.setDamage(newdamage);
        }

    }










    /*
        Adds several damage mechanics to the Ender Dragon
     */
    @EventHandler
    public void onDragonAIDisable(EntityDamageEvent event) {


        // Checks if the damaged entity is the Ender Dragon
        if (event.getEntityType().equals(EntityType.ENDER_DRAGON)) {

            // The dragon's AI flag is the only state carried from one hit to the next;
            // onDragonDeath also reads it.
            LivingEntity dragon = (LivingEntity) event.getEntity(); // Cast the damaged EnderDragon as LivingEntity object
            Random aiRandom = new Random();
            Random scalingRandom = new Random();




            // Disable block explosion damage.
            if (event.getCause().equals(EntityDamageEvent.DamageCause.BLOCK_EXPLOSION)) {
                // Cancelling does not return early, so the AI roll below still runs for a block
                // explosion.
                event.setCancelled(true);
            }


            // Random scaling of damage according to pre-set random values.
            if (dragon.hasAI()) {
                // While AI is on, 100 of 1000 rolls (10%) switch it off; the damage of this hit is
                // left unscaled.
                int disablechance = aiRandom.nextInt(1000);
                if (disablechance < 100) {
                    dragon.setAI(false);
                }
            } else if (!dragon.hasAI()) {
                // While AI is off, the damage is multiplied by a random scaling entry. For
                // example, final damage 10 at index 4 (2.25) becomes 22.5. A 50% roll then turns
                // AI back on, so the off state lasts two scaled hits on average.
                double damage = event.getFinalDamage();
                double newdamage = damage * scaling[scalingRandom.nextInt(scaling.length)];

                event.setDamage(newdamage);
                int enablechance = aiRandom.nextInt(1000);
                if (enablechance < 500) {
                    dragon.setAI(true);
                }
            }

        }

    }

}
