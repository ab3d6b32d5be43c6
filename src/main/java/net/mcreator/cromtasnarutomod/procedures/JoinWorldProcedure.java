/*
 * Rolls a new character's starting stats when a player logs in. A login handler on the Forge event
 * bus packs the player and its surroundings into a dependency map and passes it to
 * executeProcedure, which reads only the entity entry. That method raises lvl from 0 to 1. When
 * MaxChakra is still 0, it also rolls one or two chakra elements, one of nine clans, MaxChakra,
 * Chakra and four combat stats, writing each through the player-variables capability and syncing
 * after every write. The roll leaves MaxChakra at 100 or more, so later logins skip it unless
 * something sets MaxChakra back to 0.
 */
package net.mcreator.cromtasnarutomod.procedures;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.mcreator.cromtasnarutomod.CromtasNarutoModMod;
import net.mcreator.cromtasnarutomod.CromtasNarutoModModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class JoinWorldProcedure {
	/**
	 * Registers this nested class's static methods with the Forge event bus, so onPlayerLoggedIn
	 * runs on every player login without manual registration.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			Entity entity = event.getPlayer();
			// executeProcedure below reads only entity; the x, y, z, world and event keys are
			// filled but not used there.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", entity.func_226277_ct_());
			$_dependencies.put("y", entity.func_226278_cu_());
			$_dependencies.put("z", entity.func_226281_cx_());
			$_dependencies.put("world", entity.field_70170_p);
			$_dependencies.put("entity", entity);
			$_dependencies.put("event", event);
			executeProcedure($_dependencies);
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entity ends the procedure. The warning is logged only when the key is absent, so
		// a key present with a null value returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CromtasNarutoModMod.LOGGER.warn("Failed to load dependency entity for procedure JoinWorld!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double ran = 0;
		// If the capability is missing, this test reads a freshly built PlayerVariables and the
		// ifPresent write below does nothing, so such a player is left unchanged.
		if ((entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CromtasNarutoModModVariables.PlayerVariables())).lvl == 0) {
			{
				double _setval = 1;
				entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.lvl = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// A MaxChakra of 0 marks a player whose character has not been rolled yet. This block sets
		// it to at least 100, so it runs once per player unless MaxChakra is set back to 0, for
		// example by SetChakraProcProcedure with number 0.
		if ((entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CromtasNarutoModModVariables.PlayerVariables())).MaxChakra == 0) {
			// The bound is re-rolled from 1 to 2 on every check, so the body runs once or twice.
			// The first check always passes, the second passes only if its roll gives 2, and a
			// third can never pass.
			for (int index0 = 0; index0 < MathHelper.func_76136_a(new Random(), 1, 2); index0++) {
				// Each pass picks one of five elements. Flags are only ever set to true here, so
				// two passes that land on the same number leave the player with a single element.
				ran = MathHelper.func_76136_a(new Random(), 1, 5);
				if (ran == 1) {
					boolean _setval = true;
					entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.fire = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (ran == 2) {
					boolean _setval = true;
					entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.earth = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (ran == 3) {
					boolean _setval = true;
					entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.water = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (ran == 4) {
					boolean _setval = true;
					entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.wind = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (ran == 5) {
					boolean _setval = true;
					entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lighting = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// The clan roll from 1 to 9 is taken now but applied only after lvl and xp are reset;
			// the nine branches below map each value to one clan name.
			ran = MathHelper.func_76136_a(new Random(), 1, 9);
			{
				// lvl and xp are written again even though lvl was already raised to 1 above, so a
				// player rolled here always starts at level 1 with 0 xp.
				double _setval = 1;
				entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.lvl = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.xp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (ran == 1) {
				{
					String _setval = "Uchiha";
					entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.clan = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (ran == 2) {
				{
					String _setval = "Uzumaki";
					entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.clan = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (ran == 3) {
				{
					String _setval = "Hyuuga";
					entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.clan = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (ran == 4) {
				{
					String _setval = "Nara";
					entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.clan = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (ran == 5) {
				{
					String _setval = "Yamanaka";
					entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.clan = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (ran == 6) {
				{
					String _setval = "Sarutobi";
					entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.clan = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (ran == 7) {
				{
					String _setval = "Senju";
					entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.clan = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (ran == 8) {
				{
					String _setval = "Aburama";
					entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.clan = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (ran == 9) {
				{
					String _setval = "Akimichi";
					entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.clan = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			{
				// MaxChakra rolls from 100 to 500. This must come before the Uzumaki check below,
				// which uses it as the lower bound of its re-roll.
				double _setval = MathHelper.func_76136_a(new Random(), 100, 500);
				entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MaxChakra = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Reads back the clan written just above. For an Uzumaki player, the MaxChakra from
			// the previous step is replaced by a second roll whose lower bound is that MaxChakra.
			if ((entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CromtasNarutoModModVariables.PlayerVariables())).clan.equals("Uzumaki")) {
				{
					// The cast to int is exact because MaxChakra was just set from an integer
					// roll. For example, a first roll of 320 becomes a roll from 320 to 500, so an
					// Uzumaki player never ends up below the first roll.
					double _setval = MathHelper.func_76136_a(new Random(), (int) (entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CromtasNarutoModModVariables.PlayerVariables())).MaxChakra, 500);
					entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MaxChakra = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			{
				// Chakra copies MaxChakra only after the Uzumaki re-roll, so every new player
				// starts with a full pool that matches the final maximum.
				double _setval = (entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CromtasNarutoModModVariables.PlayerVariables())).MaxChakra;
				entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Chakra = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Four independent rolls give the combat stats: taijutsu and defense from 0 to 10,
				// genjutsu and ninjutsu from 0 to 5.
				double _setval = MathHelper.func_76136_a(new Random(), 0, 10);
				entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.taijutsu = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = MathHelper.func_76136_a(new Random(), 0, 5);
				entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.genjutsu = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = MathHelper.func_76136_a(new Random(), 0, 5);
				entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ninjutsu = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = MathHelper.func_76136_a(new Random(), 0, 10);
				entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.defense = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
