/*
 * Gives the living caster in "entity" the water hiding effect for 600 ticks, which is 30 seconds
 * at 20 ticks per second. Ambient and particle flags are both off. A non-living caster gets
 * nothing.
 */
package net.mcreator.cromtasnarutomod.procedures;

import java.util.Map;

import net.mcreator.cromtasnarutomod.CromtasNarutoModMod;
import net.mcreator.cromtasnarutomod.potion.WaterHidenPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;

public class WaterHidingJutsuActivateProcedure {

	/**
	 * Gives the caster WaterHidenPotionEffect for 600 ticks.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key warns; a key present with a null value returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CromtasNarutoModMod.LOGGER.warn("Failed to load dependency entity for procedure WaterHidingJutsuActivate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(WaterHidenPotionEffect.potion, 600, 0, (false), (false)));
	}
}
