// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class Level implements LevelAccessor {
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    /**
     * Records every sound in order; Minecraft plays it to nearby players instead.
     */
    public final List<SoundEvent> sounds = new ArrayList<>();
    public boolean day;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public Level(boolean clientSide) { this.f_46443_ = clientSide; }

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    // Stores the state (air: removes it), then lets each neighbour's block update its shape toward it.
    public void setBlock(BlockPos pos, BlockState state) {
        if (state.m_60734_() == Blocks.f_50016_) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        for (Direction direction : Direction.values()) {
            BlockPos neighbor = pos.m_121945_(direction);
            BlockState old = m_8055_(neighbor);
            // Only shape updates reach neighbours; Minecraft's setBlock also sends
            // neighbour-changed updates.
            BlockState updated = old.m_60734_().m_7417_(old, direction.opposite(), state, this, neighbor, pos);
            if (updated != old) {
                setBlock(neighbor, updated);
            }
        }
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return entities.stream().filter(e -> !e.m_213877_() && type.isInstance(e) && e.m_20191_().intersects(box)).map(type::cast).toList();
    }

    /**
     * Adds unconditionally; Minecraft can refuse an entity.
     */
    public boolean m_7967_(Entity entity) { return entities.add(entity); }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }

    public void tick() {
        List.copyOf(entities).stream().filter(entity -> !entity.m_213877_()).forEach(Entity::m_8119_);
        entities.removeIf(Entity::m_213877_);
    }
}
