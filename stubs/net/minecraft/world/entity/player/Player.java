// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.player.*;

public abstract class Player extends Entity {
    private final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_};
    private final Abilities abilities = new Abilities();
    public final Map<ResourceLocation, Integer> stats = new HashMap<>();
    public float health = 20;
    public BlockPos respawnPosition;
    private boolean sleeping;

    protected Player(Level level) { super(new EntityType<>(null, 0.6F, 1.8F), level); }

    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    public Abilities m_150110_() { return abilities; }
    public boolean m_36204_(BlockPos pos, Direction face, ItemStack stack) { return abilities.mayBuild; }
    public void m_36220_(ResourceLocation stat) { stats.merge(stat, 1, Integer::sum); }
    public boolean m_5803_() { return sleeping; }

    @Override
    public boolean m_6469_(DamageSource source, float amount) { health -= amount; return true; }

    @Override
    public boolean m_142535_(float distance, float multiplier, DamageSource source) {
        int damage = (int) Math.ceil((distance - 3) * multiplier);
        return damage > 0 && m_6469_(source, damage);
    }

    /**
     * None of the game's distance, obstruction or nearby-monster checks happen here; only daytime
     * stops sleeping, and the spawn is offered through the event first.
     */
    public void startSleepInBed(BlockPos pos) {
        if (!MinecraftForge.EVENT_BUS.post(new PlayerSetSpawnEvent(this, pos))) {
            respawnPosition = pos;
        }
        sleeping = !f_19853_.day;
    }

    public void wakeUp() {
        MinecraftForge.EVENT_BUS.post(new PlayerWakeUpEvent(this));
        sleeping = false;
    }

    public static class Abilities {
        public boolean f_35937_, mayBuild = true;
    }
}
