// Stand-in for Forge.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.*;
import net.minecraftforge.eventbus.api.*;

public class EntityTeleportEvent extends Event {
    private final Entity entity;

    /**
     * Unlike Forge, no target coordinates.
     */
    public EntityTeleportEvent(Entity entity) { this.entity = entity; }

    public Entity getEntity() { return entity; }
}
