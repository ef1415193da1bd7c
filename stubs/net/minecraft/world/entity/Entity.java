// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.syncher.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
    public Level f_19853_;
    public final SynchedEntityData f_19804_ = new SynchedEntityData();
    public boolean f_19794_;
    private final EntityType<?> type;
    private final UUID uuid = UUID.randomUUID();
    private final List<Entity> passengers = new ArrayList<>();
    private Entity vehicle;
    private double x, y, z;
    private boolean removed;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        m_8097_();
    }

    protected void m_8097_() { }
    protected void m_7378_(CompoundTag tag) { }
    protected void m_7380_(CompoundTag tag) { }
    public Packet<?> m_5654_() { return null; }

    public void m_8119_() { }
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public AABB m_20191_() {
        double half = type.width() / 2;
        return new AABB(x - half, y, z - half, x + half, y + type.height(), z + half);
    }
    public void m_20334_(double x, double y, double z) { }
    public UUID m_20148_() { return uuid; }
    public InteractionResult m_6096_(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public boolean m_142535_(float distance, float multiplier, DamageSource source) { return false; }
    public boolean m_6094_() { return false; }
    public boolean m_6087_() { return false; }
    public boolean m_142391_() { return true; }
    public double m_6048_() { return type.height() * 0.75; }

    public boolean m_20159_() { return vehicle != null; }
    public boolean m_20160_() { return !passengers.isEmpty(); }
    public boolean m_20329_(Entity vehicle) {
        stopRiding();
        this.vehicle = vehicle;
        return vehicle.passengers.add(this);
    }
    public void stopRiding() {
        if (vehicle != null) {
            vehicle.passengers.remove(this);
            vehicle = null;
        }
    }

    public boolean m_213877_() { return removed; }
    public void m_146870_() {
        removed = true;
        List.copyOf(passengers).forEach(Entity::stopRiding);
        stopRiding();
    }

    public CompoundTag save() {
        CompoundTag tag = new CompoundTag();
        tag.m_128347_("X", x);
        tag.m_128347_("Y", y);
        tag.m_128347_("Z", z);
        m_7380_(tag);
        return tag;
    }
    /**
     * Reads X, Y and Z where the game's load reads a Pos list, and keeps the random UUID instead
     * of restoring a saved one.
     */
    public void load(CompoundTag tag) {
        m_6034_(tag.m_128459_("X"), tag.m_128459_("Y"), tag.m_128459_("Z"));
        m_7378_(tag);
    }
}
