// Stand-in for Forge.
package net.minecraftforge.fml;

import java.util.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.client.event.EntityRenderersEvent.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.fml.loading.*;
import net.minecraftforge.registries.*;

public final class StandInLoader {
    public static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new LinkedHashMap<>();
    private static boolean loaded;

    /**
     * Loads a single mod class once per process and posts only registry and renderer events, far
     * fewer than Forge's stages.
     */
    public static void load(Class<?> modClass, Dist dist) throws Exception {
        if (loaded) {
            return;
        }
        // The mod id is matched as text once spaces are dropped, where Forge parses the TOML.
        String modsToml = new String(modClass.getResourceAsStream("/META-INF/mods.toml").readAllBytes()).replace(" ", "");
        Mod mod = modClass.getAnnotation(Mod.class);
        if (mod == null || !modsToml.contains("modId=\"" + mod.value() + "\"")) {
            throw new IllegalStateException(modClass + " is not the @Mod of mods.toml");
        }
        loaded = true;
        FMLEnvironment.dist = dist;
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modClass.getConstructor().newInstance();
        modBus.post(new RegisterEvent());
        if (dist == Dist.CLIENT) {
            RegisterLayerDefinitions layers = new RegisterLayerDefinitions();
            RegisterRenderers renderers = new RegisterRenderers();
            modBus.post(layers);
            modBus.post(renderers);
            EntityRendererProvider.Context context = new EntityRendererProvider.Context(layers.layers);
            renderers.renderers.forEach((type, provider) -> RENDERERS.put(type, provider.create(context)));
        }
    }

    public static void main(String[] args) throws Exception {
        load(Class.forName(args[0]), Dist.valueOf(args.length > 1 ? args[1] : "CLIENT"));
        ForgeRegistries.ALL.forEach((registry, entries) -> entries.keySet().forEach(id -> System.out.println(registry + " " + id)));
        ForgeRegistries.ENTITY_TYPES.forEach((id, type) -> System.out.println("renderer " + id + " " + RENDERERS.get(type)));
    }
}
