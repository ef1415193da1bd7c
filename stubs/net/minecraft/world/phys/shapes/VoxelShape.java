// Stand-in for Minecraft: boxes in block-local coordinates.
package net.minecraft.world.phys.shapes;

import java.util.*;
import net.minecraft.core.Direction.Axis;
import net.minecraft.world.phys.*;

public class VoxelShape {
    private final List<AABB> boxes;

    public VoxelShape(List<AABB> boxes) { this.boxes = boxes; }

    public boolean m_83281_() { return boxes.isEmpty(); }
    public List<AABB> m_83299_() { return boxes; }
    public double m_83297_(Axis axis) {
        return boxes.stream().mapToDouble(b -> axis == Axis.X ? b.f_82291_ : axis == Axis.Y ? b.f_82292_ : b.f_82293_).max().orElse(0);
    }
}
