/*
 * For an entity that passes the func_70090_H check, applies Effects.field_76441_p to it if it is a
 * LivingEntity; a missing or null entity ends the call early.
 */
package net.mcreator.cromtasnarutomod.procedures;

import java.util.Map;

import net.mcreator.cromtasnarutomod.CromtasNarutoModMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class WaterHidenOnEffectActiveTickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CromtasNarutoModMod.LOGGER.warn("Failed to load dependency entity for procedure WaterHidenOnEffectActiveTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity.func_70090_H()) {
			// The effect is applied for 20 ticks at amplifier 1 with both boolean flags false.
			// Non-living entities are skipped.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76441_p, 20, 1, (false), (false)));
		}
	}
}
