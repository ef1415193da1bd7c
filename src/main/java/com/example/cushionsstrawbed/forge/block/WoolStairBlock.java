/*
 * Stair block that hands its base-state supplier and properties unchanged to StairBlock and adds
 * nothing else.
 */
package com.example.cushionsstrawbed.forge.block;

import java.util.function.Supplier;

import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class WoolStairBlock extends StairBlock {
    public WoolStairBlock(Supplier<BlockState> baseState, BlockBehaviour.Properties properties) {
        super(baseState, properties);
    }
}
