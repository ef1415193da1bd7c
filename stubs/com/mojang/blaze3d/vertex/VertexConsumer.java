// Stand-in for Minecraft.
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.*;

public class VertexConsumer {
    public final List<Vertex> vertices = new ArrayList<>();
    private Vector3f position;
    private int[] color;

    public VertexConsumer m_85982_(Matrix4f matrix, float x, float y, float z) { position = matrix.transformPosition(new Vector3f(x, y, z)); return this; }
    public VertexConsumer m_6122_(int red, int green, int blue, int alpha) { color = new int[] {red, green, blue, alpha}; return this; }
    /**
     * UV, overlay, light and normal are ignored; only position and colour are kept.
     */
    public VertexConsumer m_7421_(float u, float v) { return this; }
    public VertexConsumer m_86008_(int overlay) { return this; }
    public VertexConsumer m_85969_(int light) { return this; }
    public VertexConsumer m_85977_(Matrix3f matrix, float x, float y, float z) { return this; }
    public void m_5752_() { vertices.add(new Vertex(position, color)); }

    public record Vertex(Vector3f position, int[] color) { }
}
