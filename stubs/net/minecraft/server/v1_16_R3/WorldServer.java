// Stand-in for Minecraft's WorldServer: keeps the entities spawned in it.
package net.minecraft.server.v1_16_R3;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.craftbukkit.v1_16_R3.CraftWorld;

public class WorldServer extends World {
    private final CraftWorld world;
    public final List<Entity> entities = new ArrayList<>();

    public WorldServer(CraftWorld world) {
        this.world = world;
    }

    @Override
    public CraftWorld getWorld() {
        return world;
    }

    /**
     * Never refuses an entity or fires a spawn event, unlike the real server.
     */
    public boolean addEntity(Entity entity) {
        entities.add(entity);
        world.log("spawned " + entity.getBukkitEntity().getCustomName() + " at " + entity.getBukkitEntity().getLocation());
        return true;
    }
}
