/*
 * Runs per-tick upkeep of a player's capability variables. It counts the passive cooldown down,
 * drains Chakra while sharingan is set or regenerates it otherwise, applies a short effect scaled
 * by taijutsu, and then passes world and entity to SharinganUpdateTickProcedure. Each value is
 * re-read before use, so later steps see earlier writes, and each write is synced.
 */
package net.mcreator.cromtasnarutomod.procedures;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.cromtasnarutomod.CromtasNarutoModMod;
import net.mcreator.cromtasnarutomod.CromtasNarutoModModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class UpdateTickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a key mapped to null returns silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CromtasNarutoModMod.LOGGER.warn("Failed to load dependency world for procedure UpdateTick!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CromtasNarutoModMod.LOGGER.warn("Failed to load dependency entity for procedure UpdateTick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		double speed = 0;
		if ((entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CromtasNarutoModModVariables.PlayerVariables())).passive_cooldown > 0) {
			{
				// Math.round returns a long that is widened back to double, so a fractional
				// cooldown snaps to a whole number: 5.4 gives round(4.4) = 4.0.
				double _setval = Math.round(
						(entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CromtasNarutoModModVariables.PlayerVariables())).passive_cooldown
								- 1);
				entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.passive_cooldown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CromtasNarutoModModVariables.PlayerVariables())).sharingan) {
			{
				// Regeneration below requires sharingan to be false, so a call either drains 0.1
				// or regenerates, never both.
				double _setval = (entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CromtasNarutoModModVariables.PlayerVariables())).Chakra - 0.1;
				entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Chakra = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (((entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CromtasNarutoModModVariables.PlayerVariables())).Chakra < (entity
				.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CromtasNarutoModModVariables.PlayerVariables())).MaxChakra)
				&& ((entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CromtasNarutoModModVariables.PlayerVariables())).sharingan == false)) {
			{
				// Adds 0.05% of MaxChakra: with MaxChakra 100 that is 0.05, or 2000 calls from
				// empty; the sum is not clamped, so the last step can pass MaxChakra.
				double _setval = (entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CromtasNarutoModModVariables.PlayerVariables())).Chakra
						+ (entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CromtasNarutoModModVariables.PlayerVariables())).MaxChakra * 0.0005;
				entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Chakra = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (entity.func_70051_ag()) {
			// Taijutsu 50 gives round(15.0) = 15, and sharingan raises that to 18.0.
			speed = Math.round(((entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CromtasNarutoModModVariables.PlayerVariables())).taijutsu * 0.3));
			if ((entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CromtasNarutoModModVariables.PlayerVariables())).sharingan) {
				speed = speed * (1 + 0.2);
			}
			// The amplifier is 250 - round(250 * 100 / (100 + speed)), with floating division;
			// speed 0 gives 0, 15 gives 33 and 18 gives 38. The 10-tick effect is reapplied on
			// every call that passes the check.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 10, (int) ((250) - (Math.round((250) * (100 / (100 + (speed)))))), false, false));
		}
		// Runs after this procedure's own writes, so it sees the updated Chakra and cooldown.
		SharinganUpdateTickProcedure.executeProcedure(Stream
				.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
	}

	/**
	 * The annotation registers this class on the Forge event bus, so onPlayerTick is called
	 * without manual registration.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Keeping only the END phase runs the procedure once per player tick, not once per
			// phase.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				// The x, y, z and event entries are filled in, but executeProcedure reads only
				// world and entity.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", entity.func_226277_ct_());
				dependencies.put("y", entity.func_226278_cu_());
				dependencies.put("z", entity.func_226281_cx_());
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}
}
