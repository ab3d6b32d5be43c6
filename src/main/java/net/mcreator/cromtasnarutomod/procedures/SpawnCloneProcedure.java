/*
 * Spawns one ShadowCloneEntity at the caster's position and with the caster's rotation. It acts
 * only when the world is a ServerWorld; on any other world it does nothing. It needs "world" and
 * "entity" in the map; missing ones are handled the same way as in the other procedures.
 */
package net.mcreator.cromtasnarutomod.procedures;

import java.util.Map;

import net.mcreator.cromtasnarutomod.CromtasNarutoModMod;
import net.mcreator.cromtasnarutomod.entity.ShadowCloneEntity;
import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class SpawnCloneProcedure {

	/**
	 * Spawns one shadow clone at the caster's position, facing the way the caster faces. Only a
	 * server world spawns it.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CromtasNarutoModMod.LOGGER.warn("Failed to load dependency world for procedure SpawnClone!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CromtasNarutoModMod.LOGGER.warn("Failed to load dependency entity for procedure SpawnClone!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// The instanceof test also makes the later cast to World hold.
		if (world instanceof ServerWorld) {
			Entity entityToSpawn = new ShadowCloneEntity(ShadowCloneEntity.entity, (World) world);
			// Position and rotation are copied from the caster's coordinates, yaw (field_70177_z)
			// and pitch (field_70125_A).
			entityToSpawn.func_70012_b(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), entity.field_70177_z, entity.field_70125_A);
			// The caster's yaw is passed a second time to func_181013_g, so the clone starts
			// facing the same way in both places.
			entityToSpawn.func_181013_g(entity.field_70177_z);
			world.func_217376_c(entityToSpawn);
		}
	}
}
