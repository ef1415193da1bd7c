/*
 * Registers a block item for the straw bed and for each color's wool slab and stair, plus a
 * cushion item per dye color. Per-color handles go into ordered maps, the same way as in
 * ModBlocks. Each supplier looks up its block in ModBlocks only when it runs at registration time.
 */
package com.example.cushionsstrawbed.forge.registry;

import com.example.cushionsstrawbed.forge.item.CushionItem;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModItems {
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "cushionsstrawbed");

	public static final Map<DyeColor, RegistryObject<Item>> WOOL_SLABS = new LinkedHashMap<>();
	public static final Map<DyeColor, RegistryObject<Item>> WOOL_STAIRS = new LinkedHashMap<>();
	public static final Map<DyeColor, RegistryObject<Item>> CUSHIONS = new LinkedHashMap<>();

	/**
	 * get() stays inside the supplier because a block handle resolves only after block
	 * registration, which Forge runs before items.
	 */
	public static final RegistryObject<Item> STRAW_BED = ITEMS.register("straw_bed",
			() -> new BlockItem(ModBlocks.STRAW_BED.get(), new Item.Properties().m_41491_(CreativeModeTab.f_40750_)));

	static {
		for (final DyeColor color : DyeColor.values()) {
			final String name = color.m_41065_();
			// Slab and stair items share one creative tab; the straw bed and cushions use another.
			WOOL_SLABS.put(color, ITEMS.register(name + "_wool_slab", () -> new BlockItem(ModBlocks.WOOL_SLABS.get(color).get(), new Item.Properties().m_41491_(CreativeModeTab.f_40749_))));
			WOOL_STAIRS.put(color, ITEMS.register(name + "_wool_stairs", () -> new BlockItem(ModBlocks.WOOL_STAIRS.get(color).get(), new Item.Properties().m_41491_(CreativeModeTab.f_40749_))));
			// Unlike the other items, the cushion item is built from its color alone and is given
			// no block handle.
			CUSHIONS.put(color, ITEMS.register(name + "_cushion", () -> new CushionItem(color, new Item.Properties().m_41491_(CreativeModeTab.f_40750_))));
		}
	}

	private ModItems() {
	}
}
