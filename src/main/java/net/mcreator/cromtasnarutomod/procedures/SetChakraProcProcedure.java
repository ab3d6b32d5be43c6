/*
 * Command handler that sets both MaxChakra and the current Chakra of every entity selected by the
 * name argument to the value of the number argument. The entity dependency must be present for the
 * command to run, but only the entities resolved from the command arguments are changed.
 */
package net.mcreator.cromtasnarutomod.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Map;

import net.mcreator.cromtasnarutomod.CromtasNarutoModMod;
import net.mcreator.cromtasnarutomod.CromtasNarutoModModVariables;
import net.minecraft.command.CommandSource;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.Entity;

public class SetChakraProcProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("arguments") == null) {
			if (!dependencies.containsKey("arguments"))
				CromtasNarutoModMod.LOGGER.warn("Failed to load dependency arguments for procedure SetChakraProc!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CromtasNarutoModMod.LOGGER.warn("Failed to load dependency entity for procedure SetChakraProc!");
			return;
		}
		CommandContext<CommandSource> arguments = (CommandContext<CommandSource>) dependencies.get("arguments");
		try {
			// Each selected entity gets its own write and sync, and entities without the
			// capability are skipped silently by ifPresent.
			for (Entity entityiterator : EntityArgument.func_197087_c(arguments, "name")) {
				{
					double _setval = DoubleArgumentType.getDouble(arguments, "number");
					entityiterator.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MaxChakra = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					// Reads back the MaxChakra just written so Chakra starts full. Setting number
					// to 0 makes JoinWorldProcedure roll the character again at that player's next
					// login.
					double _setval = (entityiterator.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CromtasNarutoModModVariables.PlayerVariables())).MaxChakra;
					entityiterator.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Chakra = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
	}
}
