/*
 * Overwrites the entity's motion with a push of 1 at right angles to its horizontal facing, and
 * removes the shuriken-transform effect when the entity sneaks.
 */
package net.mcreator.cromtasnarutomod.procedures;

import java.util.Map;

import net.mcreator.cromtasnarutomod.CromtasNarutoModMod;
import net.mcreator.cromtasnarutomod.potion.ShurikenTransformPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

public class ShurikenTransformOnEffectActiveTickProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CromtasNarutoModMod.LOGGER.warn("Failed to load dependency entity for procedure ShurikenTransformOnEffectActiveTick!");
			return;
		}
		// The motion is (facing z offset, y, -facing x offset). For example, facing south (0,0,1)
		// gives x=1 and z=0, which is east. In the air the current vertical motion is kept; on the
		// ground it becomes 1.
		Entity entity = (Entity) dependencies.get("entity");
		// move sideways relative to the horizontal facing, bouncing up when on the ground
		entity.func_213293_j(entity.func_174811_aO().func_82599_e(), (entity.func_233570_aj_() ? 1 : entity.func_213322_ci().func_82617_b()), entity.func_174811_aO().func_82601_c() * (-1));
		// sneaking ends the transformation
		if (entity.func_225608_bj_() && entity instanceof LivingEntity)
			((LivingEntity) entity).func_195063_d(ShurikenTransformPotionEffect.potion);
	}
}
