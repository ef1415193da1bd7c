// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public class BlockItem extends Item {
    public final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        // Default state beside the face; Minecraft asks the block for its placement state.
        BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
        if (level.m_8055_(pos).m_60734_() != Blocks.f_50016_) {
            return InteractionResult.FAIL;
        }
        level.setBlock(pos, block.m_49966_());
        if (!context.m_43723_().m_150110_().f_35937_) {
            context.m_43722_().m_41774_(1);
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
