// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;

public class BedBlock extends Block {
    public static final Property<BedPart> f_49440_ = new Property<>(BedPart.FOOT);
    public static final Property<Direction> f_54117_ = new Property<>(Direction.NORTH);

    public BedBlock(DyeColor color, Properties properties) { super(properties); }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // No occupancy or dimension checks, and the sleep result is ignored, unlike Minecraft.
        if (!level.f_46443_) {
            player.startSleepInBed(state.m_61143_(f_49440_) == BedPart.HEAD ? pos : pos.m_121945_(state.m_61143_(f_54117_)));
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
