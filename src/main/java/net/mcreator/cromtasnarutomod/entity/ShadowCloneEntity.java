package net.mcreator.cromtasnarutomod.entity;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * A shadow clone: a plain creature that the Shadow Clone Jutsu spawns and the Release ends.
 */
public class ShadowCloneEntity extends CreatureEntity {
	public static final EntityType<ShadowCloneEntity> entity = EntityType.Builder.<ShadowCloneEntity>func_220322_a(ShadowCloneEntity::new, EntityClassification.CREATURE)
			.func_206830_a("shadow_clone");
	static {
		entity.setRegistryName("shadow_clone");
	}

	public ShadowCloneEntity(EntityType<ShadowCloneEntity> type, World world) {
		super(type, world);
	}
}
