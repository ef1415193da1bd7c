// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.shapes.*;

public class BlockState {
    private final Block block;

    public BlockState(Block block) { this.block = block; }

    public Block m_60734_() { return block; }
    public <T> T m_61143_(Property<T> property) { return property.value(); }
    public VoxelShape m_60812_(BlockGetter level, BlockPos pos) {
        // A null context is passed here, where Minecraft passes an empty collision context.
        return block.properties.hasCollision ? block.m_5940_(this, level, pos, null) : new VoxelShape(List.of());
    }
    public boolean m_60710_(LevelReader level, BlockPos pos) { return block.m_7898_(this, level, pos); }
}
