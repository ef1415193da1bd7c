/*
 * Registers the mod's blocks through a deferred block register: one straw bed, plus a slab, a
 * stair and a cushion for every dye color. The static initializer does the per-color registration
 * and stores each handle in a map keyed by color, so the item registry can find the block for each
 * color. Wool slabs and stairs take their properties from the block that vanillaWool returns for
 * their color.
 */
package com.example.cushionsstrawbed.forge.registry;

import com.example.cushionsstrawbed.forge.block.CushionBlock;
import com.example.cushionsstrawbed.forge.block.StrawBedBlock;
import com.example.cushionsstrawbed.forge.block.WoolSlabBlock;
import com.example.cushionsstrawbed.forge.block.WoolStairBlock;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModBlocks {
	/**
	 * Declared before every register call, because static fields and the static block run in
	 * textual order and registering on a still-null field would fail.
	 */
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS,
			"cushionsstrawbed");

	/**
	 * LinkedHashMap keeps entries in DyeColor.values() order, so iterating follows the enum
	 * declaration.
	 */
	public static final Map<DyeColor, RegistryObject<Block>> WOOL_SLABS = new LinkedHashMap<>();
	public static final Map<DyeColor, RegistryObject<Block>> WOOL_STAIRS = new LinkedHashMap<>();
	public static final Map<DyeColor, RegistryObject<Block>> CUSHIONS = new LinkedHashMap<>();

	/**
	 * Only the supplier is stored here; the block is built later, when the deferred register
	 * performs registration.
	 */
	public static final RegistryObject<Block> STRAW_BED = BLOCKS.register("straw_bed",
			() -> new StrawBedBlock(BlockBehaviour.Properties.m_60944_(Material.f_76272_, MaterialColor.f_76416_)
					.m_60918_(SoundType.f_56740_).m_60978_(0.2F).m_60955_()));

	static {
		for (final DyeColor color : DyeColor.values()) {
			final String name = color.m_41065_();
			// Registry ids come from the color's name, so a name "red" yields red_wool_slab,
			// red_wool_stairs and red_cushion.
			WOOL_SLABS.put(color, BLOCKS.register(name + "_wool_slab", () -> new WoolSlabBlock(woolProperties(color))));
			WOOL_STAIRS.put(color,
					BLOCKS.register(name + "_wool_stairs", () -> new WoolStairBlock(() -> vanillaWool(color).m_49966_(), woolProperties(color))));
			CUSHIONS.put(color, BLOCKS.register(name + "_cushion",
					() -> new CushionBlock(color, BlockBehaviour.Properties.m_60939_(Material.f_76272_)
							.m_60978_(0.4F).m_60918_(SoundType.f_56745_).m_60910_().m_60955_())));
		}
	}

	private ModBlocks() {
	}

	public static Block vanillaWool(final DyeColor color) {
		// There is no default branch, so the switch compiles only while it lists every DyeColor
		// constant.
		return switch (color) {
			case WHITE -> Blocks.f_50041_;
			case ORANGE -> Blocks.f_50042_;
			case MAGENTA -> Blocks.f_50096_;
			case LIGHT_BLUE -> Blocks.f_50097_;
			case YELLOW -> Blocks.f_50098_;
			case LIME -> Blocks.f_50099_;
			case PINK -> Blocks.f_50100_;
			case GRAY -> Blocks.f_50101_;
			case LIGHT_GRAY -> Blocks.f_50102_;
			case CYAN -> Blocks.f_50103_;
			case PURPLE -> Blocks.f_50104_;
			case BLUE -> Blocks.f_50105_;
			case BROWN -> Blocks.f_50106_;
			case GREEN -> Blocks.f_50107_;
			case RED -> Blocks.f_50108_;
			case BLACK -> Blocks.f_50109_;
		};
	}

	/**
	 * Starts from the given block's copied properties, then overrides the sound type and sets the
	 * 0.8F value.
	 */
	private static BlockBehaviour.Properties woolProperties(final DyeColor color) {
		return BlockBehaviour.Properties.m_60926_(vanillaWool(color))
				.m_60918_(SoundType.f_56745_)
				.m_60978_(0.8F);
	}
}
