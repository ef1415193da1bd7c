// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.*;

public final class Blocks {
    public static final Block f_50016_ = new Block(new Properties().m_60910_());
    /**
     * All built alike, without the map colour Minecraft gives each.
     */
    public static final Block f_50041_ = wool(), f_50042_ = wool(), f_50096_ = wool(), f_50097_ = wool(), f_50098_ = wool(),
            f_50099_ = wool(), f_50100_ = wool(), f_50101_ = wool(), f_50102_ = wool(), f_50103_ = wool(), f_50104_ = wool(),
            f_50105_ = wool(), f_50106_ = wool(), f_50107_ = wool(), f_50108_ = wool(), f_50109_ = wool();

    private static Block wool() { return new Block(Properties.m_60939_(Material.f_76272_)); }
}
