package net.mcreator.cromtasnarutomod.procedures;

import java.util.Map;

import net.mcreator.cromtasnarutomod.CromtasNarutoModMod;
import net.mcreator.cromtasnarutomod.CromtasNarutoModModVariables;
import net.minecraft.entity.Entity;

public class SharinganGenjutsuProcedure {

	/**
	 * The sharingan's genjutsu: sets GenjutsuDodge, as the 331 Genjutsu technique does. The caller
	 * pays the chakra and shows the message.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CromtasNarutoModMod.LOGGER.warn("Failed to load dependency entity for procedure SharinganGenjutsu!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			final boolean _setval = true;
			entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.GenjutsuDodge = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
