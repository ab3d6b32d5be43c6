/*
 * Appends "3" to the entity's technique string and swings its main hand, but only while the string
 * is shorter than 10 characters. At 10 or more characters the call does nothing.
 */
package net.mcreator.cromtasnarutomod.procedures;

import java.util.Map;

import net.mcreator.cromtasnarutomod.CromtasNarutoModMod;
import net.mcreator.cromtasnarutomod.CromtasNarutoModModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.Hand;

public class ThreeOnKeyPressedProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CromtasNarutoModMod.LOGGER.warn("Failed to load dependency entity for procedure ThreeOnKeyPressed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The length is checked before appending, so the string grows to at most 10 characters:
		// length 9 becomes 10, and length 10 blocks further input.
		if ((entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CromtasNarutoModModVariables.PlayerVariables())).technique.length() < 10) {
			{
				final String _setval = (entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CromtasNarutoModModVariables.PlayerVariables())).technique + "3";
				entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.technique = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Only living entities can swing, so other entities get just the string change.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
		}
	}
}
