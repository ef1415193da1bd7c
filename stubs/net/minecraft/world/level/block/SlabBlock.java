// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.shapes.*;

public class SlabBlock extends Block {
    private static final VoxelShape BOTTOM = m_49796_(0, 0, 0, 16, 8, 16);

    public SlabBlock(Properties properties) { super(properties); }

    /**
     * Always bottom half; Minecraft shapes by slab type.
     */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return BOTTOM; }
}
