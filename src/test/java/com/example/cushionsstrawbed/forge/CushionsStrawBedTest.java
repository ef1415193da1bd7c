/*
 * Exercises the mod on a fresh server-side Level per test: cushion items placed, stacked, broken,
 * sat on and saved; the cushion block seating players and taking falls; wool slabs and stairs as
 * supports; the straw bed's spawn and stat handling; and the renderers. load() runs once before
 * any instance exists, and JUnit builds a new instance per test, so the level, player and wool at
 * GROUND start new each time. Assertions read the level's recorded entities, sounds and blocks.
 */
package com.example.cushionsstrawbed.forge;

import static net.minecraft.core.Direction.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.cushionsstrawbed.forge.entity.*;
import com.example.cushionsstrawbed.forge.registry.*;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;

class CushionsStrawBedTest {
    /**
     * Wool sits at GROUND; a top-face placement on GROUND lands in ABOVE, and EAST is GROUND's +x
     * neighbour.
     */
    static final BlockPos GROUND = new BlockPos(0, 0, 0), ABOVE = new BlockPos(0, 1, 0), EAST = new BlockPos(1, 0, 0);
    final Level level = new Level(false);
    final ServerPlayer player = new ServerPlayer(level);
    final Item cushionItem = ModItems.CUSHIONS.get(DyeColor.RED).get();
    final Block cushionBlock = ModBlocks.CUSHIONS.get(DyeColor.RED).get(), bed = ModBlocks.STRAW_BED.get();
    final SoundEvent place = ModSounds.CUSHION_PLACE.get(), sit = ModSounds.CUSHION_SIT.get(), getUp = ModSounds.CUSHION_GET_UP.get(),
            breakSound = ModSounds.CUSHION_BREAK.get();

    @BeforeAll
    static void load() throws Exception {
        StandInLoader.load(CushionsStrawBedForge.class, Dist.CLIENT);
    }

    {
        level.setBlock(GROUND, Blocks.f_50108_.m_49966_());
    }

    /**
     * Puts a fresh one-item stack in hand and uses it; the hit x is pos's centre but y and z are
     * absolute, e.g. y 1 is GROUND's top.
     */
    InteractionResult use(Item item, BlockPos pos, Direction face, double y, double z) {
        player.setItemInHand(MAIN_HAND, new ItemStack(item));
        return item.m_6225_(new UseOnContext(player, MAIN_HAND, new BlockHitResult(new Vec3(pos.x() + 0.5, y, z), face, pos, false)));
    }

    /**
     * Targets ABOVE with the default state and a null hit, so it suits only blocks whose use
     * ignores the hit.
     */
    InteractionResult use(Block block, ServerPlayer user) {
        return block.m_6227_(block.m_49966_(), level, ABOVE, user, MAIN_HAND, null);
    }

    /**
     * Returns the newest cushion, relying on cushions() listing entities in the order they were
     * added.
     */
    CushionEntity placeCushion() {
        use(cushionItem, GROUND, UP, 1, 0.5);
        return cushions().get(cushions().size() - 1);
    }

    List<CushionEntity> cushions() {
        return level.m_45976_(CushionEntity.class, new AABB(-9, -9, -9, 9, 9, 9));
    }

    /**
     * Casts every entity to ItemEntity, so call it only when nothing but drops remains.
     */
    List<Item> drops() {
        return level.entities.stream().map(drop -> ((ItemEntity) drop).stack.m_41720_()).toList();
    }

    @Test
    void loadingRegistersEverything() {
        assertEquals(List.of(49, 49, 2, 4, 1), List.of(ForgeRegistries.BLOCKS.size(), ForgeRegistries.ITEMS.size(),
                ForgeRegistries.ENTITY_TYPES.size(), ForgeRegistries.SOUND_EVENTS.size(), ForgeRegistries.get("custom_stat").size()));
    }

    @Test
    void placingACushionOnABlockTop() {
        CushionEntity cushion = placeCushion();
        assertEquals(List.of(DyeColor.RED, 0.5, 1.0, 0, List.of(place)),
                List.of(cushion.getColor(), cushion.m_20185_(), cushion.m_20186_(), player.m_21120_(MAIN_HAND).count, level.sounds));
        // From here the stack is no longer used up, as the final count of 1 shows.
        player.m_150110_().f_35937_ = true;
        // All fail: the spot is taken, the bottom face is hit, and ABOVE is air, so its top offers
        // no support.
        assertEquals(List.of(FAIL, FAIL, FAIL), List.of(use(cushionItem, GROUND, UP, 1, 0.5), use(cushionItem, GROUND, DOWN, 0, 0.5), use(cushionItem, ABOVE, UP, 2, 0.5)));
        level.setBlock(EAST, Blocks.f_50108_.m_49966_());
        use(cushionItem, EAST, UP, 1, 0.5);
        assertEquals(List.of(2, 1), List.of(cushions().size(), player.m_21120_(MAIN_HAND).count));
    }

    @Test
    void stackedCushionsDropWhenTheirSupportGoes() {
        // Using the cushion stacks a second one on it; after a tick it sits at y 1.25.
        placeCushion().m_6096_(player, MAIN_HAND);
        level.tick();
        assertEquals(1.25, cushions().get(1).m_20186_());
        // Without GROUND both cushions drop as items on the next tick.
        level.setBlock(GROUND, Blocks.f_50016_.m_49966_());
        level.tick();
        assertEquals(List.of(cushionItem, cushionItem), drops());
    }

    @Test
    void breakingACushion() {
        CushionEntity cushion = placeCushion();
        // A hit without mayBuild is refused and, per the sound list, plays nothing.
        player.m_150110_().mayBuild = false;
        assertFalse(cushion.m_6469_(new DamageSource(player), 1));
        player.m_150110_().mayBuild = true;
        cushion.m_6469_(new DamageSource(player), 1);
        player.m_150110_().f_35937_ = true;
        // Broken with f_35937_ set, so this one leaves no drop.
        placeCushion().m_6469_(new DamageSource(player), 1);
        level.tick();
        assertEquals(List.of(cushionItem), drops());
        assertEquals(List.of(place, breakSound, place, breakSound), level.sounds);
    }

    @Test
    void sittingOnACushionAndGettingUp() {
        CushionEntity cushion = placeCushion();
        player.setItemInHand(MAIN_HAND, ItemStack.f_41583_);
        // First use seats the empty-handed player; using again while seated passes.
        assertEquals(List.of(CONSUME, PASS), List.of(cushion.m_6096_(player, MAIN_HAND), cushion.m_6096_(player, MAIN_HAND)));
        level.tick();
        player.stopRiding();
        level.tick();
        assertEquals(List.of(place, sit, getUp), level.sounds);
    }

    @Test
    void savingAndLoadingACushion() {
        CushionEntity loaded = ModEntities.CUSHION.get().m_20615_(level), legacy = ModEntities.CUSHION.get().m_20615_(level);
        loaded.load(placeCushion().save());
        assertEquals(List.of(DyeColor.RED, GROUND, 1.0), List.of(loaded.getColor(), loaded.getSupportPos(), loaded.save().m_128459_("SupportY")));
        legacy.m_6034_(0.5, 1, 0.5);
        loaded.load(legacy.save());
        // The legacy tag leaves SupportY unset while GROUND is wool, but gives SupportY 1.0 once
        // GROUND is air.
        assertFalse(loaded.save().m_128441_("SupportY"));
        level.setBlock(GROUND, Blocks.f_50016_.m_49966_());
        loaded.load(legacy.save());
        assertEquals(1.0, loaded.save().m_128459_("SupportY"));
    }

    @Test
    void sittingOnTheCushionBlock() {
        level.setBlock(ABOVE, cushionBlock.m_49966_());
        // Two different players get CONSUME, the first one's repeat gets PASS, and only one entity
        // results, at y 1.18.
        assertEquals(List.of(CONSUME, CONSUME, PASS), List.of(use(cushionBlock, player), use(cushionBlock, new ServerPlayer(level)), use(cushionBlock, player)));
        assertEquals(List.of(1, 1.18), List.of(level.entities.size(), level.entities.get(0).m_20186_()));
        level.tick();
        player.stopRiding();
        level.tick();
        // The entity is gone once its rider stands and a tick passes.
        assertEquals(List.of(), level.entities);
        use(cushionBlock, player);
        // Seated again, the block is destroyed and its support removed; ABOVE must end as air with
        // no entities left.
        cushionBlock.m_5707_(level, ABOVE, null, player);
        level.setBlock(GROUND, Blocks.f_50016_.m_49966_());
        level.tick();
        assertEquals(List.of(Blocks.f_50016_, List.of(), List.of(sit, getUp, sit, breakSound)), List.of(level.m_8055_(ABOVE).m_60734_(), level.entities, level.sounds));
        // Both calls pass the same 13 for the same player; the assertion expects health 8
        // afterwards.
        cushionBlock.m_142072_(level, null, ABOVE, player, 13);
        Blocks.f_50108_.m_142072_(level, null, GROUND, player, 13);
        assertEquals(8, player.health);
    }

    @Test
    void cushionsRestOnTheWoolStepUnderTheHit() {
        use(ModItems.WOOL_SLABS.get(DyeColor.RED).get(), GROUND, UP, 1, 0.5);
        use(ModItems.WOOL_STAIRS.get(DyeColor.RED).get(), new BlockPos(1, -1, 0), UP, 0, 0.5);
        use(cushionItem, ABOVE, UP, 1.5, 0.5);
        // On the stairs the hit z picks the step: z 0.75 gives y 0.5, z 0.25 gives y 1.0.
        use(cushionItem, EAST, UP, 0.5, 0.75);
        use(cushionItem, EAST, UP, 1, 0.25);
        assertEquals(List.of(1.5, 0.5, 1.0), cushions().stream().map(Entity::m_20186_).toList());
    }

    @Test
    void sleepingInAStrawBedLeavesTheSpawn() {
        use(ModItems.STRAW_BED.get(), GROUND, UP, 1, 0.5);
        use(level.m_8055_(ABOVE).m_60734_(), player);
        // Sleeping via the straw bed leaves respawnPosition null; the direct startSleepInBed below
        // sets it to ABOVE.
        assertTrue(player.m_5803_() && player.respawnPosition == null);
        player.wakeUp();
        player.startSleepInBed(ABOVE);
        player.wakeUp();
        assertEquals(List.of(ABOVE, Map.of(ModStats.SLEEP_IN_STRAW_BED.get(), 1)), List.of(player.respawnPosition, player.stats));
    }

    @Test
    void aStrawBedForgetsFailedSleepersAndLoggedOutPlayers() {
        ServerPlayer other = new ServerPlayer(level);
        // The player's straw-bed use by day is expected to fail; other then uses the bed by night
        // and logs out before waking.
        level.day = true;
        use(bed, player);
        player.startSleepInBed(ABOVE);
        level.day = false;
        use(bed, other);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(other));
        other.wakeUp();
        // Expected: player awake with spawn ABOVE from the direct call, and no straw-bed stat for
        // other.
        assertEquals(List.of(false, ABOVE, Map.of()), List.of(player.m_5803_(), player.respawnPosition, other.stats));
    }

    @Test
    @SuppressWarnings("unchecked")
    void theCushionIsDrawnInItsColourAndTheSeatNotAtAll() {
        VertexConsumer buffer = new VertexConsumer();
        // Only the cushion texture gets this buffer; the seat renderer below gets a null entity
        // and source, so only cushion vertices can land here.
        MultiBufferSource source = type -> type.texture().toString().equals("cushionsstrawbed:textures/entity/cushion.png") ? buffer : null;
        ((EntityRenderer<CushionEntity>) StandInLoader.RENDERERS.get(ModEntities.CUSHION.get())).m_7392_(placeCushion(), 0, 0, new PoseStack(), source, 0);
        ((EntityRenderer<Entity>) StandInLoader.RENDERERS.get(ModEntities.SEAT.get())).m_7392_(null, 0, 0, new PoseStack(), null, 0);
        assertEquals(24, buffer.vertices.size());
        // Each vertex must carry RED's texture colour 0xB02E26 split into bytes with full alpha,
        // and lie between y 0 and 0.25 and within 0.5 of the origin in x and z.
        buffer.vertices.forEach(vertex -> assertTrue(Arrays.equals(new int[] {0xB0, 0x2E, 0x26, 255}, vertex.color()) && vertex.position().y >= 0
                && vertex.position().y <= 0.25 && Math.abs(vertex.position().x) <= 0.5 && Math.abs(vertex.position().z) <= 0.5));
    }
}
