/*
 * Adds one step to the player's technique string each time it runs. While technique is shorter
 * than 10 characters, it appends the digit 1, syncs the result, and then calls func_226292_a_ with
 * the main hand on living entities. Once technique reaches 10 characters, further calls change
 * nothing and skip the hand call. For example, "111" becomes "1111", but a 10-character string
 * stays as it is.
 */
package net.mcreator.cromtasnarutomod.procedures;

import java.util.Map;

import net.mcreator.cromtasnarutomod.CromtasNarutoModMod;
import net.mcreator.cromtasnarutomod.CromtasNarutoModModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.Hand;

public class OneOnKeyPressedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CromtasNarutoModMod.LOGGER.warn("Failed to load dependency entity for procedure OneOnKeyPressed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CromtasNarutoModModVariables.PlayerVariables())).technique.length() < 10) {
			{
				String _setval = (entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CromtasNarutoModModVariables.PlayerVariables())).technique + "1";
				entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.technique = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
		}
	}
}
