/*
 * Writes "sharingan" into the entity's special_skill capability field and syncs it. The
 * special-skill key handlers test for this value before they toggle or use the sharingan.
 */
package net.mcreator.cromtasnarutomod.procedures;

import java.util.Map;

import net.mcreator.cromtasnarutomod.CromtasNarutoModMod;
import net.mcreator.cromtasnarutomod.CromtasNarutoModModVariables;
import net.minecraft.entity.Entity;

public class SetSharinganProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning. A key that is present but holds null returns without a
		// warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CromtasNarutoModMod.LOGGER.warn("Failed to load dependency entity for procedure SetSharingan!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			final String _setval = "sharingan";
			// An entity without this capability skips the write, so nothing changes.
			entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.special_skill = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
