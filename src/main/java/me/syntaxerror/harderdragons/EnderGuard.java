/*
 * Builds a server-side Enderman from a Bukkit location: the location's world supplies the handle
 * the superclass needs, then the entity takes the location's coordinates and the custom name Ender
 * Guard.
 */
package me.syntaxerror.harderdragons;

import net.minecraft.server.v1_16_R3.ChatComponentText;
import net.minecraft.server.v1_16_R3.EntityEnderman;
import net.minecraft.server.v1_16_R3.EntityTypes;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_16_R3.CraftWorld;

public class EnderGuard extends EntityEnderman {


    /*
        An Enderman named "Ender Guard", placed at the given location.
     */
    public EnderGuard(Location location) {
        super(EntityTypes.ENDERMAN, ((CraftWorld) location.getWorld()).getHandle());

        this.setPosition(location.getX(), location.getY(), location.getZ());
        this.setCustomName(new ChatComponentText("Ender Guard"));
    }

}
