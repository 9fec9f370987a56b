/*
 * Lets a player spawn an Ender Guard: a player sender gets a new EnderGuard at their current
 * location, added to their world's server-side handle, while any other sender gets a red refusal.
 */
package me.syntaxerror.harderdragons;

import net.minecraft.server.v1_16_R3.WorldServer;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_16_R3.CraftWorld;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor {


    /*
        Summons an Ender Guard where the player stands.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.RED + "Only a player can summon an Ender Guard.");
            // True even on refusal, since a false return would make Bukkit also print the
            // command's usage text.
            return true;
        }

        Player player = (Player) sender;
        EnderGuard guard = new EnderGuard(player.getLocation());
        WorldServer worldserver = ((CraftWorld) player.getWorld()).getHandle();
        // Building the entity does not place it in the world; adding it to the handle does.
        worldserver.addEntity(guard);

        return true;
    }

}
