/*
 * Creates the deferred register for entity types under the cushionsstrawbed namespace and declares
 * two MISC-category types on it, cushion and seat. Each builder lambda runs only when the
 * register's entries are applied, so CUSHION.get() and SEAT.get() work only after that point.
 */
package com.example.cushionsstrawbed.forge.registry;

import com.example.cushionsstrawbed.forge.entity.CushionEntity;
import com.example.cushionsstrawbed.forge.entity.SeatEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModEntities {
	public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES,
			"cushionsstrawbed");

	public static final RegistryObject<EntityType<CushionEntity>> CUSHION = ENTITY_TYPES.register("cushion",
			() -> EntityType.Builder.<CushionEntity>m_20704_(CushionEntity::new, MobCategory.MISC).m_20699_(1.0F, 0.25F).m_20712_("cushion"));

	public static final RegistryObject<EntityType<SeatEntity>> SEAT = ENTITY_TYPES.register("seat",
			() -> EntityType.Builder.<SeatEntity>m_20704_(SeatEntity::new, MobCategory.MISC).m_20699_(0.001F, 0.001F).m_20712_("seat"));

	private ModEntities() {
	}
}
