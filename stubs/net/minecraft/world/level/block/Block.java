// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;

public class Block extends BlockBehaviour {
    private static final VoxelShape CUBE = m_49796_(0, 0, 0, 16, 16, 16);

    private final BlockState defaultState = new BlockState(this);

    public Block(Properties properties) { super(properties); }

    public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new VoxelShape(List.of(new AABB(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16)));
    }

    public BlockState m_49966_() { return defaultState; }
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return CUBE; }
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) { return true; }
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) { return state; }
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return InteractionResult.PASS; }
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) { }
    public void m_142072_(Level level, BlockState state, BlockPos pos, Entity entity, float distance) { entity.m_142535_(distance, 1.0F, DamageSource.f_19315_); }
    /**
     * Fixed false and zeros here, whereas Forge's defaults read the fire block's burn and spread
     * odds, so blocks such as wool report values.
     */
    public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction direction) { return false; }
    public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction direction) { return 0; }
    public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction direction) { return 0; }
}
