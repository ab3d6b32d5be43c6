/*
 * Adds three server commands whenever Forge fires the command registration event. Each command's
 * executes lambda funnels into execute, which packs the command context, the source's world,
 * entity and coordinates into a dependency map and hands it to one procedure. Procedures read
 * typed arguments back out of the context stored under "arguments", so the argument names given
 * here ("name", "number", "clan") must match what they ask for.
 */
package net.mcreator.cromtasnarutomod.command;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.cromtasnarutomod.procedures.SetChakraProcProcedure;
import net.mcreator.cromtasnarutomod.procedures.SetClanProcProcedure;
import net.mcreator.cromtasnarutomod.procedures.SetSharinganProcedure;
import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.Entity;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * /setchakra name number, /setclan name clan and /setsharingan, each running its procedure.
 */
@Mod.EventBusSubscriber
public class CromtasNarutoModCommands {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		// The number is parsed as a double; text that does not parse is rejected by Brigadier
		// before the procedure is called.
		event.getDispatcher().register(Commands.func_197057_a("setchakra").then(Commands.func_197056_a("name", EntityArgument.func_197093_b()).then(
				Commands.func_197056_a("number", DoubleArgumentType.doubleArg()).executes(arguments -> execute(arguments, SetChakraProcProcedure::executeProcedure)))));
		// StringArgumentType.word() takes a single unquoted word, so a clan name cannot contain
		// spaces.
		event.getDispatcher().register(Commands.func_197057_a("setclan").then(Commands.func_197056_a("name", EntityArgument.func_197093_b()).then(
				Commands.func_197056_a("clan", StringArgumentType.word()).executes(arguments -> execute(arguments, SetClanProcProcedure::executeProcedure)))));
		event.getDispatcher().register(Commands.func_197057_a("setsharingan").executes(arguments -> execute(arguments, SetSharinganProcedure::executeProcedure)));
	}

	/**
	 * Always returns 0, whatever the procedure did, so the command result never reflects success
	 * or failure.
	 */
	private static int execute(CommandContext<CommandSource> arguments, Consumer<Map<String, Object>> procedure) {
		ServerWorld world = arguments.getSource().func_197023_e();
		Entity entity = arguments.getSource().func_197022_f();
		// The server console has no entity: a fake player, which has no player variables, stands in.
		if (entity == null)
			entity = FakePlayerFactory.getMinecraft(world);
		Map<String, Object> $_dependencies = new HashMap<>();
		$_dependencies.put("arguments", arguments);
		// The coordinates come from the command source, not from the entity, so for the fake
		// player they are the console source's position.
		$_dependencies.put("x", arguments.getSource().func_197036_d().func_82615_a());
		$_dependencies.put("y", arguments.getSource().func_197036_d().func_82617_b());
		$_dependencies.put("z", arguments.getSource().func_197036_d().func_82616_c());
		$_dependencies.put("world", world);
		$_dependencies.put("entity", entity);
		procedure.accept($_dependencies);
		return 0;
	}
}
