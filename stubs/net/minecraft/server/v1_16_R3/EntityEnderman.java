// Stand-in for Minecraft's server-side Enderman.
package net.minecraft.server.v1_16_R3;

public class EntityEnderman extends Entity {

    public EntityEnderman(EntityTypes<? extends EntityEnderman> type, World world) {
        super(type, world);
    }
}
