// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;

public class StairBlock extends Block {
    /**
     * One shape, whatever the facing.
     */
    private static final VoxelShape SHAPE = new VoxelShape(List.of(new AABB(0, 0, 0, 1, 0.5, 1), new AABB(0, 0.5, 0, 1, 1, 0.5)));

    public StairBlock(Supplier<BlockState> baseState, Properties properties) { super(properties); }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return SHAPE; }
}
