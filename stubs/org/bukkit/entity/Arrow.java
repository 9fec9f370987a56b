// Stand-in for Bukkit's Arrow: shot by a living entity.
package org.bukkit.entity;

public class Arrow extends Entity {
    private final LivingEntity shooter;

    public Arrow(LivingEntity shooter) {
        super(EntityType.ARROW, shooter.getLocation());
        this.shooter = shooter;
    }

    public LivingEntity getShooter() {
        return shooter;
    }
}
