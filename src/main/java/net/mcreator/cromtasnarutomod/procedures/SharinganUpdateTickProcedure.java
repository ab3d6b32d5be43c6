/*
 * Per-tick work for a player whose sharingan is on. With no chakra left, it switches the sharingan
 * off. Otherwise it looks for the closest other player within a 40-block cube whose technique
 * string is not empty, and copies that string into the caster's copy_tech. Values are read through
 * orElse with a fresh PlayerVariables, so an entity without the capability reads defaults. Writes
 * use ifPresent, so they only touch entities that have the capability.
 */
package net.mcreator.cromtasnarutomod.procedures;

import java.util.Comparator;
import java.util.Map;

import net.mcreator.cromtasnarutomod.CromtasNarutoModMod;
import net.mcreator.cromtasnarutomod.CromtasNarutoModModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.IWorld;

public class SharinganUpdateTickProcedure {

	/**
	 * Only while the sharingan is on: at 0 Chakra or less it turns the sharingan off. Otherwise it
	 * copies into copy_tech the technique code of the nearest other player within 20 blocks whose
	 * code is not empty.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CromtasNarutoModMod.LOGGER.warn("Failed to load dependency world for procedure SharinganUpdateTick!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CromtasNarutoModMod.LOGGER.warn("Failed to load dependency entity for procedure SharinganUpdateTick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// The sharingan flag is read from a fresh default object when the capability is absent, so
		// those defaults decide whether such an entity does anything.
		if ((entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CromtasNarutoModModVariables.PlayerVariables())).sharingan) {
			// Zero counts as empty: Chakra 0 or any negative value turns the sharingan off, and
			// only values above 0 reach the copying branch.
			if ((entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CromtasNarutoModModVariables.PlayerVariables())).Chakra <= 0) {
				final boolean _setval = false;
				entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.sharingan = _setval;
					capability.syncPlayerVariables(entity);
				});
			} else {
				// Only players are candidates; the caster and players whose technique is empty are
				// filtered out before the nearest is picked. With Alex 5 blocks away holding ""
				// and Steve 12 blocks away holding "123", Steve's "123" is copied. With no
				// candidate, copy_tech keeps its last value.
				world.func_175647_a(PlayerEntity.class,
						new AxisAlignedBB(entity.func_226277_ct_() - (20), entity.func_226278_cu_() - (20), entity.func_226281_cx_() - (20), entity.func_226277_ct_() + (20),
								entity.func_226278_cu_() + (20), entity.func_226281_cx_() + (20)), null)
						.stream()
						.filter(entityiterator -> entityiterator != entity && !(entityiterator.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CromtasNarutoModModVariables.PlayerVariables())).technique.isEmpty())
						.min(Comparator.comparing((PlayerEntity _entcnd) -> _entcnd.func_70092_e(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())))
						.ifPresent(entityiterator -> {
							// Read into a final local so the nested lambda can capture it; the
							// copy is refreshed on every tick that a candidate exists.
							final String _setval = (entityiterator.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CromtasNarutoModModVariables.PlayerVariables())).technique;
							entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.copy_tech = _setval;
								capability.syncPlayerVariables(entity);
							});
						});
			}
		}
	}
}
