/*
 * Holds the entity type for the thrown fake shuriken, built from ArrowCustomEntity's constructor
 * in the MISC classification. CromtasNarutoModMod registers the arrow field during entity
 * registration.
 */
package net.mcreator.cromtasnarutomod.item;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.world.World;

/**
 * The fake shuriken projectile that the Transformation Jutsu throws.
 */
public class FakeShurikenItem {
	public static final EntityType<ArrowCustomEntity> arrow = EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.func_206830_a("projectile_fake_shuriken");
	static {
		// The name must be set before registration; it is, because reading the field loads the
		// class and runs this block.
		arrow.setRegistryName("projectile_fake_shuriken");
	}

	/**
	 * Adds nothing to AbstractArrowEntity beyond a constructor the entity type builder can call.
	 */
	public static class ArrowCustomEntity extends AbstractArrowEntity {
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}
	}
}
