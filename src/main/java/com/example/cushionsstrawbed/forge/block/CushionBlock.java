/*
 * A cushion block that seats a player when used, burns, and softens falls. On the server, using it
 * reuses a SeatEntity already tied to this position or spawns one centered over the block, then
 * mounts the player if the seat is empty and plays the sit sound. When the neighbor below changes
 * and the state no longer passes m_60710_, the block replaces itself with the default state of
 * Blocks.f_50016_. Breaking it plays a sound on the server before the parent's handling.
 */
package com.example.cushionsstrawbed.forge.block;

import com.example.cushionsstrawbed.forge.entity.SeatEntity;
import com.example.cushionsstrawbed.forge.registry.ModEntities;
import com.example.cushionsstrawbed.forge.registry.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class CushionBlock extends Block {
    /**
     * Built once and shared; m_5940_ returns it for every state, position and context.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(1.0D, 0.0D, 1.0D, 15.0D, 4.0D, 15.0D);

    /**
     * Kept only so callers can read it through color(); no other shown method uses it.
     */
    private final DyeColor color;

    public CushionBlock(DyeColor color, BlockBehaviour.Properties properties) {
        super(properties);
        this.color = color;
    }

    public DyeColor color() {
        return color;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return true;
    }

    /**
     * 60 and 30 are returned for every state, position and face, and isFlammable is always true.
     */
    @Override
    public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return 60;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return 30;
    }

    /**
     * Returns the negation of m_83281_ on the shape that the state at pos.m_7495_() reports
     * through m_60812_; the neighbor update below relies on this check.
     */
    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        BlockPos below = pos.m_7495_();
        return !level.m_8055_(below).m_60812_(level, below).m_83281_();
    }

    /**
     * Only an update coming from Direction.DOWN can remove the block; updates from any other side,
     * or when the check passes, go to the parent.
     */
    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        return direction == Direction.DOWN && !state.m_60710_(level, pos)
                ? Blocks.f_50016_.m_49966_()
                : super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Returns PASS early when player.m_20159_() holds, so no seat is spawned or mounted.
        if (player.m_20159_()) {
            return InteractionResult.PASS;
        }

        // Lookup, spawning and mounting run only where level.f_46443_ is false; the final result
        // is also chosen from that flag.
        if (!level.f_46443_) {
            SeatEntity seat = findSeat(level, pos);
            // Reusing an existing seat keeps repeated clicks from stacking seats. A cushion at
            // (10, 64, -3) places a new seat at (10.5, 64.18, -2.5): centered horizontally and
            // raised 0.18.
            if (seat == null) {
                seat = ModEntities.SEAT.get().m_20615_(level);
                // If m_20615_ yields null, nothing is spawned, mounted or played.
                if (seat != null) {
                    seat.setCushionPos(pos);
                    seat.m_6034_(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.18D, pos.m_123343_() + 0.5D);
                    level.m_7967_(seat);
                }
            }

            // The seat is mounted only when seat.m_20160_() is false, and the sit sound plays only
            // on that path.
            if (seat != null && !seat.m_20160_()) {
                player.m_20329_(seat);
                level.m_5594_(null, pos, ModSounds.CUSHION_SIT.get(), SoundSource.BLOCKS, 0.8F, 1.0F);
            }
        }

        return InteractionResult.m_19078_(level.f_46443_);
    }

    /**
     * Scans SeatEntity instances in the block's box grown by 0.1 on each side. It matches on the
     * stored cushion position rather than on location, so a neighbor's seat that overlaps the box
     * is not taken. Returns the first match, or null.
     */
    private static SeatEntity findSeat(Level level, BlockPos pos) {
        AABB box = new AABB(pos).m_82400_(0.1D);
        for (SeatEntity seat : level.m_45976_(SeatEntity.class, box)) {
            if (seat.getCushionPos().equals(pos)) {
                return seat;
            }
        }
        return null;
    }

    @Override
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        // The break sound plays only on the server side; the parent handling always runs
        // afterwards.
        if (!level.f_46443_) {
            level.m_5594_(null, pos, ModSounds.CUSHION_BREAK.get(), SoundSource.BLOCKS, 0.8F, 1.0F);
        }
        super.m_5707_(level, pos, state, player);
    }

    /**
     * Replaces the parent's fall handling with one call to entity.m_142535_ with the full distance
     * and a 0.2F multiplier; a 10-block fall passes 10 and 0.2F.
     */
    @Override
    public void m_142072_(Level level, BlockState state, BlockPos pos, Entity entity, float distance) {
        entity.m_142535_(distance, 0.2F, DamageSource.f_19315_);
    }
}
