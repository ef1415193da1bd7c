package com.example.cushionsstrawbed.forge.entity;

import com.example.cushionsstrawbed.forge.item.CushionItem;
import com.example.cushionsstrawbed.forge.registry.ModItems;
import com.example.cushionsstrawbed.forge.registry.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.network.NetworkHooks;

/**
 * A placed cushion entity that carries a synced color and support block position, plus a supportY
 * height that is saved but not synced. On each m_8119_ call it zeroes its motion. When the level's
 * f_46443_ flag is false, it plays the get-up sound as hasPassenger turns from true to false. In
 * that same case, if hasValidSupport fails, it drops its matching colored item and removes itself.
 * Support means a solid block at SUPPORT_POS, or failing that, another CushionEntity whose box top
 * sits within 1/32 of supportY. Interaction either hands off to CushionItem.placeOnCushion to
 * stack a cushion, or passes the player to m_20329_. Damage may drop the item and then removes the
 * entity.
 */
public class CushionEntity extends Entity {
    /**
     * Holds the color as its DyeColor id from m_41060_, read back with DyeColor.m_41053_. The
     * default is WHITE, set in m_8097_.
     */
    private static final EntityDataAccessor<Integer> COLOR =
            SynchedEntityData.m_135353_(CushionEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Block position checked first by hasValidSupport. The default is BlockPos.f_121853_ until
     * setSupportPos is called.
     */
    private static final EntityDataAccessor<BlockPos> SUPPORT_POS =
            SynchedEntityData.m_135353_(CushionEntity.class, EntityDataSerializers.f_135038_);

    /**
     * Passenger state from the previous server-side m_8119_ call, used only to detect the
     * true-to-false change. It is not saved, so after loading it starts false.
     */
    private boolean hadPassenger;
    /**
     * NaN means no known resting height, and then only a solid block at SUPPORT_POS counts as
     * support. It is set by CushionItem.placeCushion through setSupportY, or on load from the tag
     * or inferLegacySupportY.
     */
    private double supportY = Double.NaN;

    public CushionEntity(EntityType<?> type, Level level) {
        super(type, level);
        // The same flag is set again at the start of every m_8119_ call.
        this.f_19794_ = true;
    }

    @Override
    protected void m_8097_() {
        this.f_19804_.m_135372_(COLOR, DyeColor.WHITE.m_41060_());
        this.f_19804_.m_135372_(SUPPORT_POS, BlockPos.f_121853_);
    }

    public DyeColor getColor() {
        return DyeColor.m_41053_(this.f_19804_.m_135370_(COLOR));
    }

    public void setColor(DyeColor color) {
        this.f_19804_.m_135381_(COLOR, color.m_41060_());
    }

    public BlockPos getSupportPos() {
        return this.f_19804_.m_135370_(SUPPORT_POS);
    }

    public void setSupportPos(BlockPos pos) {
        this.f_19804_.m_135381_(SUPPORT_POS, pos);
    }

    public void setSupportY(double y) {
        this.supportY = y;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        this.f_19794_ = true;
        // Motion is cleared on every call, so the cushion keeps the position it was placed at.
        this.m_20334_(0.0, 0.0, 0.0);
        if (!this.f_19853_.f_46443_) {
            boolean hasPassenger = m_20160_();
            // Fires only on the call where a passenger was present last time and is gone now, so
            // the sound plays once per dismount.
            if (this.hadPassenger && !hasPassenger) {
                this.f_19853_.m_5594_(null, this.m_20183_(), ModSounds.CUSHION_GET_UP.get(), SoundSource.BLOCKS, 0.8f, 1.0f);
            }
            // Updated only after the comparison above, so the next call sees this call's state.
            this.hadPassenger = hasPassenger;
            if (!hasValidSupport()) {
                // The item spawns at the cushion's current position, before m_146870_ takes the
                // entity out.
                this.dropCushion();
                this.m_146870_();
            }
        }
    }

    private boolean hasValidSupport() {
        BlockPos support = getSupportPos();
        // A solid block is enough on its own, whatever supportY holds.
        if (!this.f_19853_.m_8055_(support).m_60812_(this.f_19853_, support).m_83281_()) {
            return true;
        }
        // Without a stored height there is nothing to match against another cushion, so the
        // support counts as lost.
        if (Double.isNaN(this.supportY)) {
            return false;
        }

        // Without a solid block, the cushion may rest on another cushion whose top matches supportY.
        AABB supportBox = new AABB(
                this.m_20185_() - 0.49,
                this.supportY - 0.05,
                this.m_20189_() - 0.49,
                this.m_20185_() + 0.49,
                this.supportY + 0.05,
                this.m_20189_() + 0.49
        );
        // The search box spans ±0.49 around this cushion horizontally and ±0.05 around supportY.
        // The 1/32 check then narrows it further: with supportY 64.25, a cushion top at 64.26
        // differs by 0.01 and passes, while 64.29 differs by 0.04 and fails. Excluding this keeps
        // the cushion from counting itself.
        for (CushionEntity cushion : this.f_19853_.m_45976_(CushionEntity.class, supportBox)) {
            if (cushion != this && Math.abs(cushion.m_20191_().f_82292_ - this.supportY) <= (1.0 / 32.0)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public InteractionResult m_6096_(Player player, InteractionHand hand) {
        ItemStack held = player.m_21120_(hand);
        // Holding any cushion item stacks a new cushion on this one instead of seating the player.
        if (held.m_41720_() instanceof CushionItem cushionItem) {
            return cushionItem.placeOnCushion(player, hand, this);
        }
        if (player.m_20159_()) {
            return InteractionResult.PASS;
        }

        // Seats the player only when m_20160_ reports no rider, so one player at a time.
        if (!this.f_19853_.f_46443_ && !this.m_20160_()) {
            player.m_20329_(this);
            this.f_19853_.m_5594_(null, this.m_20183_(), ModSounds.CUSHION_SIT.get(), SoundSource.BLOCKS, 0.8f, 1.0f);
        }
        // Both sides return a result built from the same f_46443_ flag.
        return InteractionResult.m_19078_(this.f_19853_.f_46443_);
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Once m_213877_ is true, further hits return early, so a second drop cannot happen.
        if (this.f_19853_.f_46443_ || this.m_213877_()) {
            return true;
        }
        // If the attacking player fails m_36204_ for this block position and the UP face, the hit
        // is rejected with nothing dropped or removed.
        if (source.m_7639_() instanceof Player player && !player.m_36204_(this.m_20183_(), Direction.UP, ItemStack.f_41583_)) {
            return false;
        }
        // A player with the f_35937_ ability flag breaks the cushion without a drop. Any other
        // player, and any non-player source, gets the item. placeCushion uses the same flag to
        // skip using up the stack.
        if (!(source.m_7639_() instanceof Player player && player.m_150110_().f_35937_)) {
            this.dropCushion();
        }
        this.f_19853_.m_5594_(null, this.m_20183_(), ModSounds.CUSHION_BREAK.get(), SoundSource.BLOCKS, 0.8f, 1.0f);
        this.m_146870_();
        return true;
    }

    private void dropCushion() {
        // ModItems.CUSHIONS is looked up by this cushion's color, so the dropped item matches its
        // dye.
        ItemStack stack = new ItemStack(ModItems.CUSHIONS.get(getColor()).get());
        this.f_19853_.m_7967_(new ItemEntity(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), stack));
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        setColor(DyeColor.m_41053_(tag.m_128451_("Color")));
        // Reads the long written by m_121878_ in m_7380_.
        setSupportPos(BlockPos.m_122022_(tag.m_128454_("SupportPos")));
        // A missing or non-finite SupportY falls back to inferLegacySupportY.
        this.supportY = tag.m_128441_("SupportY") && Double.isFinite(tag.m_128459_("SupportY"))
                ? tag.m_128459_("SupportY")
                : inferLegacySupportY();
    }

    // Used for saves without a stored SupportY: only a cushion with no solid block beneath takes its own height.
    private double inferLegacySupportY() {
        BlockPos support = getSupportPos();
        // With a solid block beneath, NaN is kept. If that block later goes, the cushion is
        // removed rather than resting on another cushion.
        if (!this.f_19853_.m_8055_(support).m_60812_(this.f_19853_, support).m_83281_()) {
            return Double.NaN;
        }
        return Double.isFinite(this.m_20186_()) ? this.m_20186_() : Double.NaN;
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        tag.m_128405_("Color", getColor().m_41060_());
        tag.m_128356_("SupportPos", getSupportPos().m_121878_());
        // NaN is never written, so a reload of such a cushion goes through inferLegacySupportY
        // again.
        if (!Double.isNaN(this.supportY)) {
            tag.m_128347_("SupportY", this.supportY);
        }
    }

    @Override
    public boolean m_6094_() {
        return false;
    }

    @Override
    public boolean m_6087_() {
        return true;
    }

    @Override
    public double m_6048_() {
        // A fixed 0.05, where SeatEntity returns 0.0.
        return 0.05;
    }

    @Override
    public Packet<?> m_5654_() {
        // Uses Forge's NetworkHooks spawn packet, which also carries modded entity types to
        // clients.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
