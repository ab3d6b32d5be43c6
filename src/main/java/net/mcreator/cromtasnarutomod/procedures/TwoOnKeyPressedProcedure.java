/*
 * Appends the digit "2" to the player's stored technique string in the mod's player-variables
 * capability, syncs it, and then calls a method on the living entity with the main hand. Strings
 * of length 10 or more are left as they are, so repeated presses grow the sequence to at most ten
 * characters.
 */
package net.mcreator.cromtasnarutomod.procedures;

import java.util.Map;

import net.mcreator.cromtasnarutomod.CromtasNarutoModMod;
import net.mcreator.cromtasnarutomod.CromtasNarutoModModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.Hand;

public class TwoOnKeyPressedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CromtasNarutoModMod.LOGGER.warn("Failed to load dependency entity for procedure TwoOnKeyPressed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Reads fall back to a fresh PlayerVariables, but the write uses ifPresent, so an entity
		// without the capability is never changed; "11" becomes "112".
		if (((entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CromtasNarutoModModVariables.PlayerVariables())).technique).length() < 10) {
			String _setval = ((entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CromtasNarutoModModVariables.PlayerVariables())).technique) + "2";
			entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.technique = _setval;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
		}
	}
}
