/*
 * Declares one custom statistic, whose value is its own ResourceLocation, on a deferred register
 * over Registry.f_122909_; StrawBedTracker awards it, and get() fails until registration has run.
 */
package com.example.cushionsstrawbed.forge.registry;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public final class ModStats {
	public static final DeferredRegister<ResourceLocation> CUSTOM_STATS = DeferredRegister.create(Registry.f_122909_,
			"cushionsstrawbed");

	public static final RegistryObject<ResourceLocation> SLEEP_IN_STRAW_BED = CUSTOM_STATS.register("sleep_in_straw_bed",
			() -> new ResourceLocation("cushionsstrawbed", "sleep_in_straw_bed"));

	private ModStats() {
	}
}
