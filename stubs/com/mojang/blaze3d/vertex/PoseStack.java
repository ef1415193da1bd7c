// Stand-in for Minecraft.
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.*;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>(List.of(new Pose(new Matrix4f(), new Matrix3f())));

    public void m_85836_() { poses.push(new Pose(new Matrix4f(m_85850_().m_85861_()), new Matrix3f(m_85850_().m_85864_()))); }
    public void m_85849_() { poses.pop(); }
    public void m_85837_(double x, double y, double z) { m_85850_().m_85861_().translate((float) x, (float) y, (float) z); }
    public void m_85841_(float x, float y, float z) {
        m_85850_().m_85861_().scale(x, y, z);
        // Bare reciprocals for normals; Minecraft skips uniform positive scales and renormalizes.
        m_85850_().m_85864_().scale(1.0F / x, 1.0F / y, 1.0F / z);
    }
    public Pose m_85850_() { return poses.peek(); }

    public record Pose(Matrix4f m_85861_, Matrix3f m_85864_) { }
}
