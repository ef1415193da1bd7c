// Stand-in for Minecraft.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public record UseOnContext(Player m_43723_, InteractionHand hand, BlockHitResult hit) {
    public Level m_43725_() { return m_43723_.f_19853_; }
    public BlockPos m_8083_() { return hit.pos(); }
    public Direction m_43719_() { return hit.direction(); }
    public Vec3 m_43720_() { return hit.location(); }
    public ItemStack m_43722_() { return m_43723_.m_21120_(hand); }
}
