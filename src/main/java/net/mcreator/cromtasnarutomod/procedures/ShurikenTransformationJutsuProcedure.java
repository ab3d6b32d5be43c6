/*
 * Spawns a fake-shuriken projectile from the entity at eye height minus 0.1 and shoots it along
 * the entity's look direction at velocity 2 with no spread. Nothing is spawned in a client world.
 */
package net.mcreator.cromtasnarutomod.procedures;

import java.util.Map;

import net.mcreator.cromtasnarutomod.CromtasNarutoModMod;
import net.mcreator.cromtasnarutomod.item.FakeShurikenItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.world.World;

public class ShurikenTransformationJutsuProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CromtasNarutoModMod.LOGGER.warn("Failed to load dependency entity for procedure ShurikenTransformationJutsu!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World projectileLevel = entity.field_70170_p;
		// The spawn runs only when the world is not remote, so the projectile is created once, on
		// the server.
		if (!projectileLevel.func_201670_d()) {
			ProjectileEntity _entityToSpawn = new Object() {
				// Builds the arrow-type entity with the caller as shooter, damage 0, knockback 1
				// and silent set.
				public ProjectileEntity getArrow(World level, Entity shooter, float damage, int knockback) {
					AbstractArrowEntity entityToSpawn = new FakeShurikenItem.ArrowCustomEntity(FakeShurikenItem.arrow, level);
					entityToSpawn.func_212361_a(shooter);
					entityToSpawn.func_70239_b(damage);
					entityToSpawn.func_70240_a(knockback);
					entityToSpawn.func_174810_b(true);
					return entityToSpawn;
				}
			}.getArrow(projectileLevel, entity, 0, 1);
			_entityToSpawn.func_70107_b(entity.func_226277_ct_(), entity.func_226280_cw_() - 0.1, entity.func_226281_cx_());
			// shoot normalises the look vector and scales it by velocity 2. Inaccuracy 0 adds no
			// random spread.
			_entityToSpawn.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, 2f, 0);
			projectileLevel.func_217376_c(_entityToSpawn);
		}
	}
}
