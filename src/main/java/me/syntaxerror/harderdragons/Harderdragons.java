/*
 * Plugin entry point: on enable it registers both listeners and binds the summonenderguard command
 * to a Commands executor.
 */
package me.syntaxerror.harderdragons;

import org.bukkit.plugin.java.JavaPlugin;

public final class Harderdragons extends JavaPlugin {

    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(new EnderDragon(), this);
        getServer().getPluginManager().registerEvents(new EntityDeath(), this);
        getCommand("summonenderguard").setExecutor(new Commands());
    }

    @Override
    public void onDisable() {

    }

}
