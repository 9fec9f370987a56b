// Stand-in for Bukkit's EnderDragonChangePhaseEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.EnderDragon;

public class EnderDragonChangePhaseEvent {
    private EnderDragon.Phase newPhase;

    public EnderDragonChangePhaseEvent(EnderDragon.Phase newPhase) {
        this.newPhase = newPhase;
    }

    public EnderDragon.Phase getNewPhase() {
        return newPhase;
    }

    public void setNewPhase(EnderDragon.Phase newPhase) {
        this.newPhase = newPhase;
    }
}
