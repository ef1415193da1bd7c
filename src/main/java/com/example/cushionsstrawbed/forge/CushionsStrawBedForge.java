/*
 * Wires the mod into Forge when it is constructed. The deferred registries for blocks, items,
 * entity types, sounds and stats go on the mod bus, and game events on the global Forge bus feed
 * StrawBedTracker. Waking up is reported to the tracker, and a spawn-point change is canceled when
 * the tracker says so. Logout, dimension change, respawn and teleport each clear one server
 * player's tracked state, and server stop clears all of it. Layer and renderer registration is
 * attached only on the client distribution.
 */
package com.example.cushionsstrawbed.forge;

import com.example.cushionsstrawbed.forge.client.CushionModel;
import com.example.cushionsstrawbed.forge.client.CushionRenderer;
import com.example.cushionsstrawbed.forge.registry.ModBlocks;
import com.example.cushionsstrawbed.forge.registry.ModEntities;
import com.example.cushionsstrawbed.forge.registry.ModItems;
import com.example.cushionsstrawbed.forge.registry.ModSounds;
import com.example.cushionsstrawbed.forge.registry.ModStats;
import com.example.cushionsstrawbed.forge.world.StrawBedTracker;

import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityTeleportEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerSetSpawnEvent;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod(CushionsStrawBedForge.MOD_ID)
public class CushionsStrawBedForge {
    public static final String MOD_ID = "cushionsstrawbed";

    public CushionsStrawBedForge() {
        // The registries attach to the mod bus, which carries loading-phase registration, while
        // gameplay events go to MinecraftForge.EVENT_BUS below.
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(modBus);
        ModItems.ITEMS.register(modBus);
        ModEntities.ENTITY_TYPES.register(modBus);
        ModSounds.SOUND_EVENTS.register(modBus);
        ModStats.CUSTOM_STATS.register(modBus);
        MinecraftForge.EVENT_BUS.addListener(this::playerSetSpawn);
        MinecraftForge.EVENT_BUS.addListener(this::playerWakeUp);
        MinecraftForge.EVENT_BUS.addListener(this::playerLoggedOut);
        MinecraftForge.EVENT_BUS.addListener(this::playerChangedDimension);
        MinecraftForge.EVENT_BUS.addListener(this::playerRespawn);
        MinecraftForge.EVENT_BUS.addListener(this::entityTeleport);
        MinecraftForge.EVENT_BUS.addListener(this::serverStopping);
        // The next two handlers refer to client rendering classes, so they are hooked only when
        // FMLEnvironment.dist is CLIENT and are never attached on a dedicated server.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            modBus.addListener(this::registerLayerDefinitions);
            modBus.addListener(this::registerRenderers);
        }
    }

    /**
     * Binds CushionRenderer.LAYER to the mesh that CushionModel.createBodyLayer builds.
     */
    private void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(CushionRenderer.LAYER, CushionModel::createBodyLayer);
    }

    /**
     * The seat entity gets a NoopRenderer so it draws nothing, while the cushion entity is drawn
     * by CushionRenderer.
     */
    private void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntities.CUSHION.get(), CushionRenderer::new);
        event.registerEntityRenderer(ModEntities.SEAT.get(), NoopRenderer::new);
    }

    private void playerWakeUp(PlayerWakeUpEvent event) {
        StrawBedTracker.onWake(event.getEntity());
    }

    /**
     * Canceling the event keeps the player's previous spawn point; the tracker decides from the
     * player and the proposed new spawn position.
     */
    private void playerSetSpawn(PlayerSetSpawnEvent event) {
        if (StrawBedTracker.shouldCancelSpawnSet(event.getEntity(), event.getNewSpawn())) {
            event.setCanceled(true);
        }
    }

    /**
     * The instanceof filter means the tracker only ever receives a ServerPlayer; the next three
     * handlers use the same guard.
     */
    private void playerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            StrawBedTracker.clear(player);
        }
    }

    private void playerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            StrawBedTracker.clear(player);
        }
    }

    private void playerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            StrawBedTracker.clear(player);
        }
    }

    /**
     * EntityTeleportEvent fires for any entity, so non-player teleports leave the tracker
     * untouched.
     */
    private void entityTeleport(EntityTeleportEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            StrawBedTracker.clear(player);
        }
    }

    /**
     * Drops every tracked entry when the server stops, so no player's state carries into the next
     * server start.
     */
    private void serverStopping(ServerStoppingEvent event) {
        StrawBedTracker.clearAll();
    }
}
