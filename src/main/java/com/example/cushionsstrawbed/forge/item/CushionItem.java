package com.example.cushionsstrawbed.forge.item;

import com.example.cushionsstrawbed.forge.entity.CushionEntity;
import com.example.cushionsstrawbed.forge.registry.ModEntities;
import com.example.cushionsstrawbed.forge.registry.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Places a CushionEntity of this item's fixed color, either on a block face or on top of an
 * existing CushionEntity. Both routes work out x, y, z and a support position, then call
 * placeCushion. placeCushion refuses if any other CushionEntity overlaps a 0.98 by 0.25 by 0.98
 * box starting at y. Otherwise it spawns the cushion, stores its support, plays the place sound,
 * and uses up one item. The height for block placement comes from getPlacementY, which reads the
 * box list of the block's shape.
 */
public class CushionItem extends Item {
    private final DyeColor color;

    public CushionItem(DyeColor color, Properties properties) {
        super(properties);
        this.color = color;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos supportPos = context.m_8083_();
        // Clicking the bottom face of a block always fails.
        if (context.m_43719_() == Direction.DOWN) {
            return InteractionResult.FAIL;
        }

        VoxelShape supportShape = level.m_8055_(supportPos).m_60812_(level, supportPos);
        // A block with no solid shape cannot hold a cushion.
        if (supportShape.m_83281_()) {
            return InteractionResult.FAIL;
        }

        double y = getPlacementY(supportShape, supportPos, context.m_43720_());
        // x and z are the block center, wherever on the face the click landed.
        double x = supportPos.m_123341_() + 0.5;
        double z = supportPos.m_123343_() + 0.5;
        return placeCushion(level, context.m_43723_(), context.m_43722_(), supportPos, y, x, z, null);
    }

    public InteractionResult placeOnCushion(Player player, InteractionHand hand, CushionEntity support) {
        Level level = support.f_19853_;
        // The new cushion's height is the support cushion's box top. That value also becomes its
        // supportY, which hasValidSupport later matches within 1/32.
        double y = support.m_20191_().f_82292_;
        // The support cushion is passed as ignoredCushion because the new box starts exactly at
        // its top and can touch it.
        return placeCushion(level, player, player.m_21120_(hand), support.m_20183_(), y, support.m_20185_(), support.m_20189_(), support);
    }

    private InteractionResult placeCushion(
            Level level,
            Player player,
            ItemStack stack,
            BlockPos supportPos,
            double y,
            double x,
            double z,
            CushionEntity ignoredCushion
    ) {
        AABB bounds = new AABB(
                x - 0.49,
                y,
                z - 0.49,
                x + 0.49,
                y + 0.25,
                z + 0.49
        );
        // Any other cushion in the box blocks placement.
        for (CushionEntity existing : level.m_45976_(CushionEntity.class, bounds)) {
            if (existing != ignoredCushion) {
                return InteractionResult.FAIL;
            }
        }

        if (!level.f_46443_) {
            CushionEntity cushion = ModEntities.CUSHION.get().m_20615_(level);
            if (cushion == null) {
                // If m_20615_ returns null, placement fails before anything changes.
                return InteractionResult.FAIL;
            }
            cushion.setColor(this.color);
            cushion.setSupportPos(supportPos);
            cushion.setSupportY(y);
            cushion.m_6034_(x, y, z);
            level.m_7967_(cushion);
            level.m_6263_(null, x, y, z, ModSounds.CUSHION_PLACE.get(), SoundSource.BLOCKS, 0.8f, 1.0f);
            // A null player still uses up one item.
            if (player == null || !player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
        }
        // Both sides return a result built from the same f_46443_ flag.
        return InteractionResult.m_19078_(level.f_46443_);
    }

    // Picks the highest box top under the hit point that is not above it, then any box top there, then the shape's top.
    private static double getPlacementY(VoxelShape supportShape, BlockPos supportPos, Vec3 hitLocation) {
        // Converts the hit to block-local coordinates. For example, a hit at y 64.5 on a block at
        // y 64 gives localY 0.5.
        double localX = hitLocation.f_82479_ - supportPos.m_123341_();
        double localY = hitLocation.f_82480_ - supportPos.m_123342_();
        double localZ = hitLocation.f_82481_ - supportPos.m_123343_();
        double bestY = Double.NaN;

        for (AABB box : supportShape.m_83299_()) {
            // Takes the highest box top at or just below the hit, with 0.00001 of slack for
            // rounding. On a box whose top is 0.5, a hit at localY 0.5 chooses 0.5.
            if (containsHorizontally(box, localX, localZ) && box.f_82292_ <= localY + 0.00001 && (Double.isNaN(bestY) || box.f_82292_ > bestY)) {
                bestY = box.f_82292_;
            }
        }

        // Used when every box top in that column is above the hit. A side click at localY 0.3 on a
        // box reaching 1.0 gets 1.0.
        if (Double.isNaN(bestY)) {
            for (AABB box : supportShape.m_83299_()) {
                if (containsHorizontally(box, localX, localZ) && (Double.isNaN(bestY) || box.f_82292_ > bestY)) {
                    bestY = box.f_82292_;
                }
            }
        }

        // Used when the hit lies outside every box horizontally: it takes the shape's maximum Y.
        if (Double.isNaN(bestY)) {
            bestY = supportShape.m_83297_(Direction.Axis.Y);
        }
        // Adds the block's Y back to return a world height, such as 64 + 0.5 = 64.5.
        return supportPos.m_123342_() + bestY;
    }

    private static boolean containsHorizontally(AABB box, double x, double z) {
        // The slack lets hits exactly on a box edge, such as localX 1.0, count as inside.
        double epsilon = 0.00001;
        return x >= box.f_82288_ - epsilon
                && x <= box.f_82291_ + epsilon
                && z >= box.f_82290_ - epsilon
                && z <= box.f_82293_ + epsilon;
    }

}
