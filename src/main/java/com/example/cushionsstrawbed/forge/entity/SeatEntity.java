package com.example.cushionsstrawbed.forge.entity;

import com.example.cushionsstrawbed.forge.block.CushionBlock;
import com.example.cushionsstrawbed.forge.registry.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

/**
 * An invisible rider holder tied to a CushionBlock position, synced as CUSHION_POS and saved as a
 * long under CushionPos. On each m_8119_ call with f_46443_ false, it removes itself in one of two
 * cases. The first is right after hasPassenger turns from true to false, which also plays the
 * get-up sound. The second is when the block at CUSHION_POS is no longer a CushionBlock. Unlike
 * CushionEntity, it drops no item and keeps no support height.
 */
public class SeatEntity extends Entity {
    private static final EntityDataAccessor<BlockPos> CUSHION_POS =
            SynchedEntityData.m_135353_(SeatEntity.class, EntityDataSerializers.f_135038_);

    /**
     * Not saved, so after loading it starts false and a dismount is detected only after a
     * passenger is seen once.
     */
    private boolean hadPassenger;

    public SeatEntity(EntityType<?> type, Level level) {
        super(type, level);
        this.f_19794_ = true;
    }

    @Override
    protected void m_8097_() {
        this.f_19804_.m_135372_(CUSHION_POS, BlockPos.f_121853_);
    }

    public BlockPos getCushionPos() {
        return this.f_19804_.m_135370_(CUSHION_POS);
    }

    public void setCushionPos(BlockPos pos) {
        this.f_19804_.m_135381_(CUSHION_POS, pos);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        this.f_19794_ = true;
        if (!this.f_19853_.f_46443_) {
            boolean hasPassenger = m_20160_();
            // The dismount branch comes first, so the get-up sound plays before removal. The
            // else-if skips the block check on that call, but the entity is already removed.
            if (this.hadPassenger && !hasPassenger) {
                this.f_19853_.m_5594_(null, this.m_20183_(), ModSounds.CUSHION_GET_UP.get(), SoundSource.BLOCKS, 0.8f, 1.0f);
                this.m_146870_();
            } else if (!(this.f_19853_.m_8055_(getCushionPos()).m_60734_() instanceof CushionBlock)) {
                this.m_146870_();
            }
            // Updated after both checks so the next call compares against this call.
            this.hadPassenger = hasPassenger;
        }
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        // Reads the long that m_7380_ writes with m_121878_.
        setCushionPos(BlockPos.m_122022_(tag.m_128454_("CushionPos")));
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        tag.m_128356_("CushionPos", getCushionPos().m_121878_());
    }

    @Override
    public boolean m_6094_() {
        return false;
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    @Override
    public boolean m_142391_() {
        return false;
    }

    @Override
    public double m_6048_() {
        return 0.0;
    }

    @Override
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
