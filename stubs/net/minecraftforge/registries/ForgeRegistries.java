// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public final class ForgeRegistries {
    public static final Map<ResourceLocation, IForgeRegistry<?>> ALL = new LinkedHashMap<>();
    public static final IForgeRegistry<Block> BLOCKS = get("block");
    public static final IForgeRegistry<Item> ITEMS = get("item");
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = get("entity_type");
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = get("sound_event");

    @SuppressWarnings("unchecked")
    public static <V> IForgeRegistry<V> get(String name) {
        return (IForgeRegistry<V>) ALL.computeIfAbsent(new ResourceLocation("minecraft", name), id -> new IForgeRegistry<>());
    }
}
