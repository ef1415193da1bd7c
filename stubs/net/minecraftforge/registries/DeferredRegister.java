// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;

public record DeferredRegister<T>(IForgeRegistry<T> registry, String modId, List<Runnable> entries) {
    public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modId) { return new DeferredRegister<>(registry, modId, new ArrayList<>()); }
    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String modId) { return create(ForgeRegistries.get(key.name()), modId); }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>();
        entries.add(() -> registry.put(new ResourceLocation(modId, name), object.value = supplier.get()));
        return object;
    }

    /**
     * Every entry runs on each RegisterEvent, whereas Forge registers entries only in the event
     * for their own registry.
     */
    public void register(IEventBus bus) { bus.addListener((RegisterEvent event) -> entries.forEach(Runnable::run)); }
}
