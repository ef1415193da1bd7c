// Stand-in for Minecraft.
package net.minecraft.core;

import net.minecraft.resources.*;

public abstract class Registry<T> {
    public static final ResourceKey<Registry<ResourceLocation>> f_122909_ = new ResourceKey<>("custom_stat");
}
