// Stand-in for Forge.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;

public class PlayerSetSpawnEvent extends PlayerEvent {
    private final BlockPos newSpawn;

    /**
     * Forge also passes the dimension and a forced flag.
     */
    public PlayerSetSpawnEvent(Player player, BlockPos newSpawn) { super(player); this.newSpawn = newSpawn; }

    public BlockPos getNewSpawn() { return newSpawn; }
}
