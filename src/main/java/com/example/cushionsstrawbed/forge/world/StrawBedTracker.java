/*
 * Keeps a static map from player UUID to the bed position they lay in. startSleeping fills it, and
 * onWake, clear and clearAll empty it. shouldCancelSpawnSet is true only when a proposed spawn
 * equals the stored position, so a null spawn or an unknown player gives false.
 */
package com.example.cushionsstrawbed.forge.world;

import com.example.cushionsstrawbed.forge.registry.ModStats;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

// Remembers which players lie in a straw bed, so that the bed does not become their spawn point.
public final class StrawBedTracker {
    private static final Map<UUID, BlockPos> SLEEPING = new HashMap<>();

    private StrawBedTracker() {
    }

    public static void startSleeping(Player player, BlockPos bedPos) {
        SLEEPING.put(player.m_20148_(), bedPos);
    }

    public static boolean shouldCancelSpawnSet(Player player, BlockPos newSpawn) {
        return newSpawn != null && newSpawn.equals(SLEEPING.get(player.m_20148_()));
    }

    public static void onWake(Player player) {
        // The instanceof test comes first, so for a player that is not a ServerPlayer the entry is
        // neither removed nor counted.
        if (player instanceof ServerPlayer && SLEEPING.remove(player.m_20148_()) != null) {
            player.m_36220_(ModStats.SLEEP_IN_STRAW_BED.get());
        }
    }

    public static void clear(Player player) {
        SLEEPING.remove(player.m_20148_());
    }

    public static void clearAll() {
        SLEEPING.clear();
    }
}
