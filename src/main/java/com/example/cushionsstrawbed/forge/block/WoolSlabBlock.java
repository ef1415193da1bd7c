/*
 * Slab block that passes its properties straight to SlabBlock and adds no behaviour of its own.
 */
package com.example.cushionsstrawbed.forge.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class WoolSlabBlock extends SlabBlock {
    public WoolSlabBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
