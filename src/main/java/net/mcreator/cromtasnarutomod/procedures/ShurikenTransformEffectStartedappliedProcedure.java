/*
 * Sets the entity's motion straight up at 2 and turns its yaw by 90 degrees. The new yaw is copied
 * into the previous-yaw, body and head fields so the turn takes effect at once instead of being
 * interpolated from the old angle.
 */
package net.mcreator.cromtasnarutomod.procedures;

import java.util.Map;

import net.mcreator.cromtasnarutomod.CromtasNarutoModMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

public class ShurikenTransformEffectStartedappliedProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CromtasNarutoModMod.LOGGER.warn("Failed to load dependency entity for procedure ShurikenTransformEffectStartedapplied!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.func_213293_j(0, 2, 0);
		entity.field_70177_z = entity.field_70177_z + 90;
		entity.func_181013_g(entity.field_70177_z);
		entity.field_70126_B = entity.field_70177_z;
		// Only living entities have body and head yaw fields, so other entities get just the
		// rotation and previous-yaw update.
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).field_70760_ar = entity.field_70177_z;
			((LivingEntity) entity).field_70759_as = entity.field_70177_z;
			((LivingEntity) entity).field_70758_at = entity.field_70177_z;
		}
	}
}
