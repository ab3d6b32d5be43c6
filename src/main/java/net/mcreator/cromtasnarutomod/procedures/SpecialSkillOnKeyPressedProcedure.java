/*
 * Flips the sharingan flag in the entity's capability on each call, but only when its special
 * skill is "sharingan"; other skills leave the flag unchanged.
 * SpecialSkill2ndOnKeyPressedProcedure requires this flag to be on before it acts.
 */
package net.mcreator.cromtasnarutomod.procedures;

import java.util.Map;

import net.mcreator.cromtasnarutomod.CromtasNarutoModMod;
import net.mcreator.cromtasnarutomod.CromtasNarutoModModVariables;
import net.minecraft.entity.Entity;

public class SpecialSkillOnKeyPressedProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CromtasNarutoModMod.LOGGER.warn("Failed to load dependency entity for procedure SpecialSkillOnKeyPressed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CromtasNarutoModModVariables.PlayerVariables())).special_skill.equals("sharingan")) {
			{
				// The flag is read and negated first, then written and synced. With no capability,
				// the read sees a default value and ifPresent writes nothing.
				final boolean _setval = !(entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CromtasNarutoModModVariables.PlayerVariables())).sharingan;
				entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.sharingan = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
