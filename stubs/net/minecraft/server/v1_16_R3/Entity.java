// Stand-in for Minecraft's server-side Entity, with its Bukkit view.
package net.minecraft.server.v1_16_R3;

import org.bukkit.Location;
import org.bukkit.entity.LivingEntity;

public class Entity {
    private final EntityTypes<?> type;
    private final World world;
    private double x, y, z;
    private String customName;
    private LivingEntity bukkitEntity;

    public Entity(EntityTypes<?> type, World world) {
        this.type = type;
        this.world = world;
    }

    public void setPosition(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void setCustomName(ChatComponentText customName) {
        this.customName = customName.getText();
    }

    public LivingEntity getBukkitEntity() {
        // Built once from the position and name at the first call; later changes never reach it,
        // unlike CraftBukkit's live view.
        if (bukkitEntity == null) {
            bukkitEntity = new LivingEntity(type.bukkitType, new Location(world.getWorld(), x, y, z));
            bukkitEntity.setCustomName(customName);
        }
        return bukkitEntity;
    }
}
