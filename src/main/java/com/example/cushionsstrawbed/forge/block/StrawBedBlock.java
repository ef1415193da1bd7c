/*
 * Yellow bed whose server-side use registers the sleeper with StrawBedTracker at the bed's head,
 * runs the ordinary bed use, and removes that entry again if the player ends up not sleeping.
 */
package com.example.cushionsstrawbed.forge.block;

import com.example.cushionsstrawbed.forge.world.StrawBedTracker;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.phys.BlockHitResult;

public class StrawBedBlock extends BedBlock {
    public StrawBedBlock(BlockBehaviour.Properties properties) {
        super(DyeColor.YELLOW, properties);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Client use goes straight to BedBlock, so the tracker is touched only on the server.
        if (level.f_46443_) {
            return super.m_6227_(state, level, pos, player, hand, hit);
        }

        // A foot half steps along its facing to reach the head, e.g. a foot at (0,0,0) facing
        // NORTH gives (0,0,-1).
        StrawBedTracker.startSleeping(player, state.m_61143_(f_49440_) == BedPart.HEAD ? pos : pos.m_121945_(state.m_61143_(f_54117_)));
        InteractionResult result = super.m_6227_(state, level, pos, player, hand, hit);
        if (!player.m_5803_()) {
            StrawBedTracker.clear(player);
        }
        return result;
    }
}
