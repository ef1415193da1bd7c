// Stand-in for Minecraft.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public class AABB {
    public final double f_82288_, f_82289_, f_82290_, f_82291_, f_82292_, f_82293_;

    /**
     * Corners are stored as given, while Minecraft sorts each pair so that min never exceeds max.
     */
    public AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        f_82288_ = minX; f_82289_ = minY; f_82290_ = minZ;
        f_82291_ = maxX; f_82292_ = maxY; f_82293_ = maxZ;
    }

    public AABB(BlockPos pos) { this(pos.x(), pos.y(), pos.z(), pos.x() + 1, pos.y() + 1, pos.z() + 1); }

    public AABB m_82400_(double d) { return new AABB(f_82288_ - d, f_82289_ - d, f_82290_ - d, f_82291_ + d, f_82292_ + d, f_82293_ + d); }

    public boolean intersects(AABB o) {
        return f_82288_ < o.f_82291_ && o.f_82288_ < f_82291_ && f_82289_ < o.f_82292_ && o.f_82289_ < f_82292_ && f_82290_ < o.f_82293_ && o.f_82290_ < f_82293_;
    }
}
