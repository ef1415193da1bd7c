// Stand-in for Forge.
package net.minecraftforge.network;

import net.minecraft.network.protocol.*;
import net.minecraft.world.entity.*;

public final class NetworkHooks {
    /**
     * Returns null, while Forge builds a spawn packet.
     */
    public static Packet<?> getEntitySpawningPacket(Entity entity) { return null; }
}
