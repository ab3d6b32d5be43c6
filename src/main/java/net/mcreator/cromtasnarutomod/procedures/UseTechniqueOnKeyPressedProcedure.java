/*
 * Spends chakra on a technique chosen by the exact string stored in the player's technique
 * variable, then clears that string. The entity's capability supplies ninjutsu, technique, Chakra
 * and each branch's extra requirement. When the string matches an entry and Chakra covers its
 * cost, Chakra is lowered and synced first. The effect is then applied, either by setting a flag
 * or by calling another procedure with a fresh dependency map, and the technique's name is passed
 * to a PlayerEntity. The eight compared strings are all distinct, so at most one branch runs per
 * call.
 */
package net.mcreator.cromtasnarutomod.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.cromtasnarutomod.CromtasNarutoModMod;
import net.mcreator.cromtasnarutomod.CromtasNarutoModModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;

public class UseTechniqueOnKeyPressedProcedure {
	/**
	 * Expects "world" and "entity" in the map, and "world" is only forwarded to called procedures.
	 * An entity without the capability reads a default PlayerVariables while every write through
	 * ifPresent is skipped.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is absent logs a warning, while a key present with a null value returns
		// silently; either way nothing runs, not even the final reset.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CromtasNarutoModMod.LOGGER.warn("Failed to load dependency world for procedure UseTechniqueOnKeyPressed!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CromtasNarutoModMod.LOGGER.warn("Failed to load dependency entity for procedure UseTechniqueOnKeyPressed!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Holds the cost of the matched technique and is reassigned in each branch before the
		// affordability check, so no stale value from another branch is compared.
		double CostChakra = 0;
		// Without at least one point of ninjutsu no branch runs, but the technique string is still
		// cleared at the end.
		if ((entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CromtasNarutoModModVariables.PlayerVariables())).ninjutsu >= 1) {
			// Substitution Jutsu
			if ((entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CromtasNarutoModModVariables.PlayerVariables())).technique.equals("123")) {
				// Example: with Chakra 120 this branch leaves 70. With Chakra 40 the check fails
				// and nothing is spent, but the stored technique is still reset at the end.
				CostChakra = 50;
				if (CostChakra <= (entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CromtasNarutoModModVariables.PlayerVariables())).Chakra) {
					// The new value is computed into a local first because the lambda below can
					// only capture an effectively final variable.
					double _setval = (entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CromtasNarutoModModVariables.PlayerVariables())).Chakra - CostChakra;
					// Chakra is written and synced before the dodge flag, so each of the two
					// writes makes its own syncPlayerVariables call.
					entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Chakra = _setval;
						capability.syncPlayerVariables(entity);
					});
					// This procedure only sets the dodge flag and does not clear it again.
					boolean _setval1 = true;
					entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.dodge = _setval1;
						capability.syncPlayerVariables(entity);
					});
					// The name is passed only to a PlayerEntity and only when func_201670_d on its
					// world returns false. Other entities still pay the chakra and get the effect.
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Substitution Jutsu"), (false));
					}
				}
			}
			// Genjutsu
			if ((entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CromtasNarutoModModVariables.PlayerVariables())).technique.equals("331")
					&& (entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CromtasNarutoModModVariables.PlayerVariables())).genjutsu >= 3) {
				// Unlike substitution, this branch also needs genjutsu of at least 3, and it sets
				// GenjutsuDodge instead of dodge.
				CostChakra = 50;
				if (CostChakra <= (entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CromtasNarutoModModVariables.PlayerVariables())).Chakra) {
					double _setval = (entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CromtasNarutoModModVariables.PlayerVariables())).Chakra - CostChakra;
					entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Chakra = _setval;
						capability.syncPlayerVariables(entity);
					});
					boolean _setval1 = true;
					entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.GenjutsuDodge = _setval1;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Genjutsu"), (false));
					}
				}
			}
			// Shadow Control Jutsu
			if ((entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CromtasNarutoModModVariables.PlayerVariables())).technique.equals("231331321")) {
				// The second-highest cost after the multi-clone branch. ShadowControlProcedure
				// runs only after Chakra has already been lowered and synced.
				CostChakra = 200;
				if (CostChakra <= (entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CromtasNarutoModModVariables.PlayerVariables())).Chakra) {
					double _setval = (entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CromtasNarutoModModVariables.PlayerVariables())).Chakra - CostChakra;
					entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Chakra = _setval;
						capability.syncPlayerVariables(entity);
					});
					{
						// Each called procedure gets its own new map holding the same world and
						// entity.
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("world", world);
						$_dependencies.put("entity", entity);
						ShadowControlProcedure.executeProcedure($_dependencies);
					}
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Shadow Control Jutsu"), (false));
					}
				}
			}
			// Water Hiding Jutsu
			if ((entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CromtasNarutoModModVariables.PlayerVariables())).technique.equals("2123")
					&& (entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CromtasNarutoModModVariables.PlayerVariables())).water) {
				// This branch also requires the water flag to be true, so a player without it
				// spends nothing even with enough Chakra.
				CostChakra = 50;
				if (CostChakra <= (entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CromtasNarutoModModVariables.PlayerVariables())).Chakra) {
					double _setval = (entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CromtasNarutoModModVariables.PlayerVariables())).Chakra - CostChakra;
					entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Chakra = _setval;
						capability.syncPlayerVariables(entity);
					});
					{
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("world", world);
						$_dependencies.put("entity", entity);
						WaterHidingJutsuActivateProcedure.executeProcedure($_dependencies);
					}
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Water Hiding Jutsu"), (false));
					}
				}
			}
			// Transformation Jutsu
			if ((entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CromtasNarutoModModVariables.PlayerVariables())).technique.equals("2222")) {
				CostChakra = 50;
				if (CostChakra <= (entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CromtasNarutoModModVariables.PlayerVariables())).Chakra) {
					double _setval = (entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CromtasNarutoModModVariables.PlayerVariables())).Chakra - CostChakra;
					entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Chakra = _setval;
						capability.syncPlayerVariables(entity);
					});
					{
						// Only the entity is put in this map; unlike the other called procedures,
						// this one receives no world.
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						ShurikenTransformationJutsuProcedure.executeProcedure($_dependencies);
					}
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Transformation Jutsu"), (false));
					}
				}
			}
			// Shadow Clone Jutsu
			if ((entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CromtasNarutoModModVariables.PlayerVariables())).technique.equals("12")) {
				// One clone costs 100 Chakra, while the multi-clone branch below charges 400 for
				// five calls, which is 80 per clone.
				CostChakra = 100;
				if (CostChakra <= (entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CromtasNarutoModModVariables.PlayerVariables())).Chakra) {
					double _setval = (entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CromtasNarutoModModVariables.PlayerVariables())).Chakra - CostChakra;
					entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Chakra = _setval;
						capability.syncPlayerVariables(entity);
					});
					{
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("world", world);
						$_dependencies.put("entity", entity);
						SpawnCloneProcedure.executeProcedure($_dependencies);
					}
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Shadow Clone Jutsu"), (false));
					}
				}
			}
			// Multi Shadow Clone Jutsu
			if ((entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CromtasNarutoModModVariables.PlayerVariables())).technique.equals("1212")) {
				CostChakra = 400;
				if (CostChakra <= (entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CromtasNarutoModModVariables.PlayerVariables())).Chakra) {
					double _setval = (entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CromtasNarutoModModVariables.PlayerVariables())).Chakra - CostChakra;
					entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Chakra = _setval;
						capability.syncPlayerVariables(entity);
					});
					{
						// SpawnCloneProcedure is called five times, each with a new map, after the
						// 400 was taken in a single deduction. Chakra is not re-checked between
						// calls.
						for (int index0 = 0; index0 < 5; index0++) {
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("world", world);
								$_dependencies.put("entity", entity);
								SpawnCloneProcedure.executeProcedure($_dependencies);
							}
						}
					}
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Multi Shadow Clone Jutsu"), (false));
					}
				}
			}
			// Release Technique
			if ((entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CromtasNarutoModModVariables.PlayerVariables())).technique.equals("2")) {
				// The cost is zero, so the check passes whenever Chakra is at least 0. The
				// subtraction leaves Chakra unchanged, but it is still written back and synced.
				CostChakra = 0;
				if (CostChakra <= (entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CromtasNarutoModModVariables.PlayerVariables())).Chakra) {
					double _setval = (entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CromtasNarutoModModVariables.PlayerVariables())).Chakra - CostChakra;
					entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Chakra = _setval;
						capability.syncPlayerVariables(entity);
					});
					{
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("world", world);
						$_dependencies.put("entity", entity);
						ReleaseProcedure.executeProcedure($_dependencies);
					}
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Release"), (false));
					}
				}
			}
		}
		{
			// Runs after every path that passed the dependency checks, whether a technique matched
			// or was affordable or not, so each call ends with an empty technique string.
			String _setval = "";
			entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.technique = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
