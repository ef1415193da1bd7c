/*
 * Draws cushion entities with one model and one texture, tinted per entity. The constructor builds
 * the model once from what the render context gives for LAYER. Each draw pushes a pose, flips and
 * lifts it, draws the tinted model, pops the pose, and only then passes on to the base class.
 */
package com.example.cushionsstrawbed.forge.client;

import com.example.cushionsstrawbed.forge.CushionsStrawBedForge;
import com.example.cushionsstrawbed.forge.entity.CushionEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class CushionRenderer extends EntityRenderer<CushionEntity> {
    public static final ModelLayerLocation LAYER =
            new ModelLayerLocation(new ResourceLocation(CushionsStrawBedForge.MOD_ID, "cushion"), "main");
    private static final ResourceLocation TEXTURE =
            new ResourceLocation(CushionsStrawBedForge.MOD_ID, "textures/entity/cushion.png");

    private final CushionModel<CushionEntity> model;

    public CushionRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.model = new CushionModel<>(context.m_174023_(LAYER));
    }

    @Override
    public void m_7392_(CushionEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.m_85836_();
        // Entity models are drawn upside down: this puts the model's 1.25 to 1.5 at 0.25 to 0.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        poseStack.m_85837_(0.0D, -1.5D, 0.0D);
        // The first three entries of the entity's colour array become the red, green and blue
        // tint, with alpha fixed at 1, so one texture serves every cushion colour.
        float[] color = entity.getColor().m_41068_();
        this.model.m_7695_(poseStack, buffer.m_6299_(this.model.m_103119_(TEXTURE)), packedLight, OverlayTexture.f_118083_,
                color[0], color[1], color[2], 1.0F);
        // Popping before the super call hands the base class the unflipped pose it was given, so
        // anything it draws is not mirrored or shifted.
        poseStack.m_85849_();
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(CushionEntity entity) {
        return TEXTURE;
    }
}
