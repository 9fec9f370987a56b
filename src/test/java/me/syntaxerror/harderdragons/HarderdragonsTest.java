/*
 * Exercises the plug-in's listeners and command through an in-memory server. Before each test a
 * new server enables the plug-in, and a player and a dragon are placed in a new world. Each test
 * then fires events or commands and reads the results back from the event objects, the world's log
 * and the player's chat lines.
 */
package me.syntaxerror.harderdragons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_16_R3.CraftWorld;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.EnderDragon;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EnderDragonChangePhaseEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HarderdragonsTest {

    private static final String BOSS = "§c[Boss] Ender Dragon: §f";

    private Server server;
    private CraftWorld world;
    private Player player;
    private EnderDragon dragon;

    @BeforeEach
    void load() throws Exception {
        server = new Server();
        world = new CraftWorld();
        player = new Player(new Location(world, 0, 64, 10));
        dragon = new EnderDragon(new Location(world, 0, 80, 0));
    }

    private <T> T call(T event) throws Exception {
        server.getPluginManager().callEvent(event);
        return event;
    }

    /**
     * Fires a 9-point damage with no damager and returns what the handlers left, or -1 when one of
     * them cancelled the event.
     */
    private double damage(LivingEntity entity, DamageCause cause) throws Exception {
        EntityDamageEvent event = call(new EntityDamageEvent(entity, cause, 9));
        return event.isCancelled() ? -1 : event.getFinalDamage();
    }

    private void assertAllFromTheBoss() {
        player.messages.forEach(line -> assertTrue(line.startsWith(BOSS) && line.length() > BOSS.length(), line));
    }

    private long logged(String line) {
        return world.log.stream().filter(line::equals).count();
    }

    @Test
    void dragonCirclesInsteadOfFlyingToThePortal() throws Exception {
        assertEquals(EnderDragon.Phase.CIRCLING, call(new EnderDragonChangePhaseEvent(EnderDragon.Phase.FLY_TO_PORTAL)).getNewPhase());
        assertEquals(EnderDragon.Phase.STRAFING, call(new EnderDragonChangePhaseEvent(EnderDragon.Phase.STRAFING)).getNewPhase());
    }

    @Test
    void dragonDamageIsReducedScaledWithoutAIAndSafeFromBlockExplosions() throws Exception {
        // With AI on, 9 must become 6, two thirds of it; the player's 9 staying 9 shows that only
        // the dragon is scaled.
        assertEquals(6, damage(dragon, DamageCause.ENTITY_ATTACK));
        assertEquals(9, damage(player, DamageCause.ENTITY_ATTACK));
        dragon.setAI(false);
        // Without AI any of six values passes: 9 times four, five and so on up to nine sixths, so
        // 6.0 to 13.5 in steps of 1.5.
        assertTrue(Arrays.asList(6.0, 7.5, 9.0, 10.5, 12.0, 13.5).contains(damage(dragon, DamageCause.ENTITY_ATTACK)));
        assertEquals(-1, damage(dragon, DamageCause.BLOCK_EXPLOSION));
    }

    @Test
    void arrowAndMeleeHitsTauntStrikeExplodeSummonAndFling() throws Exception {
        // The same run happens twice, first with arrows shot by the player, then with melee hits;
        // load resets everything between the passes.
        for (boolean arrows : new boolean[] {true, false}) {
            load();
            call(new EntityDamageByEntityEvent(new Arrow(dragon), dragon, DamageCause.PROJECTILE, 9));
            // Each effect need only show up once in 300 hits, so the checks pass whether effects
            // come at random or after a count.
            for (int hit = 0; hit < 300; hit++) {
                call(new EntityDamageByEntityEvent(arrows ? new Arrow(player) : player, dragon, arrows ? DamageCause.PROJECTILE : DamageCause.ENTITY_ATTACK, 9));
            }
            assertAllFromTheBoss();
            String at = " at " + player.getLocation();
            // The product is positive only if each of the three lines is logged at least once.
            assertTrue(logged("lightning" + at) * logged("explosion of power 3.0" + at) * logged("spawned Ender Guard" + at) > 0);
            // A velocity that was never set prints as "null", so this fails unless the player was
            // flung, and the last fling must be straight up at 0.6.
            assertTrue(player.messages.size() > 0 && String.valueOf(player.getVelocity()).equals("(0.0, 0.6, 0.0)"));
        }
    }

    @Test
    void dragonDeathRestoresAIAndTauntsOnlyAKiller() throws Exception {
        dragon.setAI(false);
        // A dragon with AI off dies with no killer: AI must come back on and nobody is taunted.
        call(new EntityDeathEvent(dragon, new ArrayList<>()));
        assertTrue(dragon.hasAI() && player.messages.isEmpty());
        dragon.setKiller(player);
        call(new EntityDeathEvent(dragon, new ArrayList<>()));
        assertEquals(3, player.messages.size());
        assertAllFromTheBoss();
    }

    @Test
    void onlyAPlayerSummonsAnEnderGuardWhereTheyStand() {
        List<String> console = new ArrayList<>();
        server.dispatchCommand(console::add, "summonenderguard");
        assertEquals(Arrays.asList("§cOnly a player can summon an Ender Guard."), console);
        server.dispatchCommand(player, "/summonenderguard");
        // Exactly one entity also proves the console's attempt spawned nothing.
        assertEquals(1, world.getHandle().entities.size());
        LivingEntity guard = world.getHandle().entities.get(0).getBukkitEntity();
        assertTrue(guard.getCustomName().contains("Ender Guard"));
        // Compared as text, since this Location does not override equals.
        assertEquals(player.getLocation().toString(), guard.getLocation().toString());
    }

    @Test
    void enderGuardDropsTwoPearlsAndMaybeObsidianOnly() throws Exception {
        server.dispatchCommand(player, "summonenderguard");
        LivingEntity guard = world.getHandle().entities.get(0).getBukkitEntity();
        List<ItemStack> drops = new ArrayList<>(Arrays.asList(new ItemStack(Material.ENDER_PEARL, 1)));
        call(new EntityDeathEvent(guard, drops));
        String at = " at " + guard.getLocation();
        int lines = world.log.size();
        // The default pearl must be removed and two single pearls logged; every other line must be
        // obsidian, so with 1 spawn line and 2 pearl lines the obsidian count is lines minus 3,
        // e.g. 3 lines means none.
        assertTrue(drops.isEmpty() && logged("drop 1 ENDER_PEARL" + at) == 2 && logged("drop 1 OBSIDIAN" + at) == lines - 3);
        drops.add(new ItemStack(Material.ENDER_PEARL, 1));
        call(new EntityDeathEvent(new LivingEntity(EntityType.ENDERMAN, guard.getLocation()), drops));
        assertEquals(1, drops.size());
        assertEquals(lines, world.log.size());
    }
}
