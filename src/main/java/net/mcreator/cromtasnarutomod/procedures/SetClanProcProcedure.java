/*
 * Command handler that sets the clan string of every entity selected by the name argument to the
 * clan argument. Any string is accepted, not only the nine names JoinWorldProcedure rolls. The
 * Uzumaki MaxChakra re-roll in JoinWorldProcedure is not applied here, because that check runs
 * only during the first roll.
 */
package net.mcreator.cromtasnarutomod.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Map;

import net.mcreator.cromtasnarutomod.CromtasNarutoModMod;
import net.mcreator.cromtasnarutomod.CromtasNarutoModModVariables;
import net.minecraft.command.CommandSource;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.Entity;

public class SetClanProcProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("arguments") == null) {
			if (!dependencies.containsKey("arguments"))
				CromtasNarutoModMod.LOGGER.warn("Failed to load dependency arguments for procedure SetClanProc!");
			return;
		}
		CommandContext<CommandSource> arguments = (CommandContext<CommandSource>) dependencies.get("arguments");
		try {
			// Unlike SetChakraProcProcedure, no entity dependency is required; only the command
			// arguments are read.
			for (Entity entityiterator : EntityArgument.func_197087_c(arguments, "name")) {
				{
					String _setval = (StringArgumentType.getString(arguments, "clan"));
					entityiterator.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.clan = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
	}
}
