/*
 * Draws the cushion as one flat box from raw vertices instead of model parts. The constructor
 * ignores its ModelPart, and createBodyLayer returns an empty mesh with a 64 by 64 texture size.
 * m_7695_ scales the float color to integers and emits six quads, two caps and four sides. Each
 * quad goes through quad, which calls vertex four times with one shared normal. The animation hook
 * does nothing, so the shape never moves.
 */
package com.example.cushionsstrawbed.forge.client;

import com.example.cushionsstrawbed.forge.entity.CushionEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;

public class CushionModel<T extends CushionEntity> extends EntityModel<T> {
    /**
     * The box is 1 unit wide on x and z, centered on 0, and 0.25 tall between y 1.25 and 1.5.
     */
    private static final float MIN_X = -0.5F;
    private static final float MAX_X = 0.5F;
    private static final float MIN_Y = 1.25F;
    private static final float MAX_Y = 1.5F;
    private static final float MIN_Z = -0.5F;
    private static final float MAX_Z = 0.5F;
    /**
     * Texture coordinates are pixel offsets divided by 16: caps use columns 4 to 8 or 8 to 12 and
     * rows 0 to 4, and sides use the one-pixel row from 4 to 5.
     */
    private static final float TOP_U0 = 4.0F / 16.0F;
    private static final float TOP_U1 = 8.0F / 16.0F;
    private static final float BOTTOM_U0 = 8.0F / 16.0F;
    private static final float BOTTOM_U1 = 12.0F / 16.0F;
    private static final float CAP_V0 = 0.0F / 16.0F;
    private static final float CAP_V1 = 4.0F / 16.0F;
    private static final float SIDE_V0 = 4.0F / 16.0F;
    private static final float SIDE_V1 = 5.0F / 16.0F;

    /**
     * root is unused because all geometry is emitted directly in m_7695_.
     */
    public CushionModel(ModelPart root) {
    }

    /**
     * The mesh is empty; the only data supplied is the 64 by 64 texture size.
     */
    public static LayerDefinition createBodyLayer() {
        return LayerDefinition.m_171565_(new MeshDefinition(), 64, 64);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        PoseStack.Pose pose = poseStack.m_85850_();
        // Each channel is multiplied by 255 and truncated, so 1.0 becomes 255 and 0.5 becomes 127.
        int r = (int)(red * 255.0F);
        int g = (int)(green * 255.0F);
        int b = (int)(blue * 255.0F);
        int a = (int)(alpha * 255.0F);
        // The quad at MIN_Y has normal (0, -1, 0) and samples the TOP_U columns; the next quad, at
        // MAX_Y, faces +y and samples the BOTTOM_U columns.
        quad(pose, buffer, packedLight, packedOverlay, r, g, b, a,
                MIN_X, MIN_Y, MAX_Z, TOP_U0, CAP_V1,
                MAX_X, MIN_Y, MAX_Z, TOP_U1, CAP_V1,
                MAX_X, MIN_Y, MIN_Z, TOP_U1, CAP_V0,
                MIN_X, MIN_Y, MIN_Z, TOP_U0, CAP_V0,
                0.0F, -1.0F, 0.0F);
        quad(pose, buffer, packedLight, packedOverlay, r, g, b, a,
                MIN_X, MAX_Y, MIN_Z, BOTTOM_U0, CAP_V0,
                MAX_X, MAX_Y, MIN_Z, BOTTOM_U1, CAP_V0,
                MAX_X, MAX_Y, MAX_Z, BOTTOM_U1, CAP_V1,
                MIN_X, MAX_Y, MAX_Z, BOTTOM_U0, CAP_V1,
                0.0F, 1.0F, 0.0F);
        // The four sides cover the -z, +x, +z and -x faces in turn, each given by its start and
        // end corner along one edge, and sideIndex 0 to 3 selects which texture column it uses.
        side(pose, buffer, packedLight, packedOverlay, r, g, b, a, 0, MIN_X, MIN_Y, MIN_Z, MAX_X, MAX_Y, MIN_Z, 0.0F, 0.0F, -1.0F);
        side(pose, buffer, packedLight, packedOverlay, r, g, b, a, 1, MAX_X, MIN_Y, MIN_Z, MAX_X, MAX_Y, MAX_Z, 1.0F, 0.0F, 0.0F);
        side(pose, buffer, packedLight, packedOverlay, r, g, b, a, 2, MAX_X, MIN_Y, MAX_Z, MIN_X, MAX_Y, MAX_Z, 0.0F, 0.0F, 1.0F);
        side(pose, buffer, packedLight, packedOverlay, r, g, b, a, 3, MIN_X, MIN_Y, MAX_Z, MIN_X, MAX_Y, MIN_Z, -1.0F, 0.0F, 0.0F);
    }

    /**
     * u spans sideIndex*16/64 to (sideIndex+1)*16/64, so index 2 maps to 0.5 to 0.75. The corners
     * run along the y0 edge from (x0, z0) to (x1, z1), then back along y1, which makes a vertical
     * face.
     */
    private static void side(PoseStack.Pose pose, VertexConsumer buffer, int packedLight, int packedOverlay, int red, int green, int blue, int alpha, int sideIndex, float x0, float y0, float z0, float x1, float y1, float z1, float normalX, float normalY, float normalZ) {
        float u0 = sideIndex * 16.0F / 64.0F;
        float u1 = (sideIndex + 1) * 16.0F / 64.0F;
        quad(pose, buffer, packedLight, packedOverlay, red, green, blue, alpha,
                x0, y0, z0, u0, SIDE_V0,
                x1, y0, z1, u1, SIDE_V0,
                x1, y1, z1, u1, SIDE_V1,
                x0, y1, z0, u0, SIDE_V1,
                normalX, normalY, normalZ);
    }

    /**
     * Emits the four corners in argument order, all sharing the one normal passed in.
     */
    private static void quad(PoseStack.Pose pose, VertexConsumer buffer, int packedLight, int packedOverlay, int red, int green, int blue, int alpha, float x0, float y0, float z0, float u0, float v0, float x1, float y1, float z1, float u1, float v1, float x2, float y2, float z2, float u2, float v2, float x3, float y3, float z3, float u3, float v3, float normalX, float normalY, float normalZ) {
        vertex(pose, buffer, packedLight, packedOverlay, red, green, blue, alpha, x0, y0, z0, u0, v0, normalX, normalY, normalZ);
        vertex(pose, buffer, packedLight, packedOverlay, red, green, blue, alpha, x1, y1, z1, u1, v1, normalX, normalY, normalZ);
        vertex(pose, buffer, packedLight, packedOverlay, red, green, blue, alpha, x2, y2, z2, u2, v2, normalX, normalY, normalZ);
        vertex(pose, buffer, packedLight, packedOverlay, red, green, blue, alpha, x3, y3, z3, u3, v3, normalX, normalY, normalZ);
    }

    /**
     * The position is transformed by pose.m_85861_ and the normal by pose.m_85864_, so the fixed
     * local box follows the pose stack. m_5752_ ends the vertex after color, u/v, overlay, light
     * and normal are passed.
     */
    private static void vertex(PoseStack.Pose pose, VertexConsumer buffer, int packedLight, int packedOverlay, int red, int green, int blue, int alpha, float x, float y, float z, float u, float v, float normalX, float normalY, float normalZ) {
        buffer.m_85982_(pose.m_85861_(), x, y, z)
                .m_6122_(red, green, blue, alpha)
                .m_7421_(u, v)
                .m_86008_(packedOverlay)
                .m_85969_(packedLight)
                .m_85977_(pose.m_85864_(), normalX, normalY, normalZ)
                .m_5752_();
    }
}
