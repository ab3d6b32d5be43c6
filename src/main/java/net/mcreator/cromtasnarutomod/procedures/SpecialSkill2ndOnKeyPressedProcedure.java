/*
 * Handles the second special-skill key, acting only when the entity's special skill is sharingan
 * and its sharingan flag is on. While sneaking, it copies the stored copy_tech string into
 * technique. Otherwise, if at least 50 Chakra is available, it spends 50, runs
 * SharinganGenjutsuProcedure with the same world and entity, and shows "Genjutsu" in the player's
 * action bar. Any other special skill, or the flag being off, makes the press do nothing.
 */
package net.mcreator.cromtasnarutomod.procedures;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.cromtasnarutomod.CromtasNarutoModMod;
import net.mcreator.cromtasnarutomod.CromtasNarutoModModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;

public class SpecialSkill2ndOnKeyPressedProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CromtasNarutoModMod.LOGGER.warn("Failed to load dependency world for procedure SpecialSkill2ndOnKeyPressed!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CromtasNarutoModMod.LOGGER.warn("Failed to load dependency entity for procedure SpecialSkill2ndOnKeyPressed!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Each orElse builds a fresh default PlayerVariables when the capability is absent, so the
		// reads go through and the test depends on those defaults.
		if (((entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CromtasNarutoModModVariables.PlayerVariables())).special_skill.equals("sharingan")
				&& ((entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CromtasNarutoModModVariables.PlayerVariables())).sharingan == true))) {
			if (entity.func_225608_bj_()) {
				// An empty copy_tech leaves technique unchanged, so sneaking without a copied
				// technique does nothing.
				if (!((entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CromtasNarutoModModVariables.PlayerVariables())).copy_tech.length() == 0)) {
					{
						final String _setval = (entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CromtasNarutoModModVariables.PlayerVariables())).copy_tech;
						entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.technique = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				// Exactly 50 Chakra is enough: 50 drops to 0 and the genjutsu still runs. With 49,
				// nothing changes.
				if (50 <= (entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CromtasNarutoModModVariables.PlayerVariables())).Chakra) {
					{
						final double _setval = (entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CromtasNarutoModModVariables.PlayerVariables())).Chakra - 50;
						entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Chakra = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Passes a new map that holds only the world and the entity, under the keys
					// "world" and "entity".
					SharinganGenjutsuProcedure.executeProcedure(Stream
							.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
					// The remote-world check sends the message from the server side only. The true
					// flag puts it in the action bar rather than the chat.
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Genjutsu"), (true));
					}
				}
			}
		}
	}
}
