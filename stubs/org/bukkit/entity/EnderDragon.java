// Stand-in for Bukkit's EnderDragon and its phases.
package org.bukkit.entity;

import org.bukkit.Location;

public class EnderDragon extends LivingEntity {

    public enum Phase {
        CIRCLING, STRAFING, FLY_TO_PORTAL
    }

    public EnderDragon(Location location) {
        super(EntityType.ENDER_DRAGON, location);
    }
}
