// Stand-in for Minecraft.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.*;

public class LayerDefinition {
    /**
     * Mesh and texture size ignored.
     */
    public static LayerDefinition m_171565_(MeshDefinition mesh, int textureWidth, int textureHeight) { return new LayerDefinition(); }

    public ModelPart bakeRoot() { return new ModelPart(); }
}
