// Stand-in for Minecraft: each kind of value is its class.
package net.minecraft.network.syncher;

import net.minecraft.core.*;

public final class EntityDataSerializers {
    public static final Class<Integer> f_135028_ = Integer.class;
    public static final Class<BlockPos> f_135038_ = BlockPos.class;
}
