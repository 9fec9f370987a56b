// Stand-in for Minecraft's EntityTypes: each with its Bukkit type.
package net.minecraft.server.v1_16_R3;

import org.bukkit.entity.EntityType;

public class EntityTypes<T extends Entity> {
    public static final EntityTypes<EntityEnderman> ENDERMAN = new EntityTypes<>(EntityType.ENDERMAN);

    final EntityType bukkitType;

    private EntityTypes(EntityType bukkitType) {
        this.bukkitType = bukkitType;
    }
}
