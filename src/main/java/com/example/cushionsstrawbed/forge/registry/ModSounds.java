/*
 * Declares the mod's four sound events on a Forge DeferredRegister under the cushionsstrawbed
 * namespace; the RegistryObjects resolve only after SOUND_EVENTS is registered on the mod event
 * bus and registration has run.
 */
package com.example.cushionsstrawbed.forge.registry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModSounds {
	public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS,
			"cushionsstrawbed");

	public static final RegistryObject<SoundEvent> CUSHION_SIT = register("cushion_sit");
	public static final RegistryObject<SoundEvent> CUSHION_BREAK = register("cushion_break");
	public static final RegistryObject<SoundEvent> CUSHION_GET_UP = register("cushion_get_up");
	public static final RegistryObject<SoundEvent> CUSHION_PLACE = register("cushion_place");

	private ModSounds() {
	}

	/**
	 * Registry name and sound id share the path, e.g. cushion_sit becomes
	 * cushionsstrawbed:cushion_sit.
	 */
	private static RegistryObject<SoundEvent> register(final String name) {
		return SOUND_EVENTS.register(name, () -> new SoundEvent(new ResourceLocation("cushionsstrawbed", name)));
	}
}
