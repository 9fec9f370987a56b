// Stand-in for Minecraft's server-side World.
package net.minecraft.server.v1_16_R3;

import org.bukkit.craftbukkit.v1_16_R3.CraftWorld;

public abstract class World {
    public abstract CraftWorld getWorld();
}
