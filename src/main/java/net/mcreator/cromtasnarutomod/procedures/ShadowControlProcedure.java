/*
 * Casts the shadow control technique from the caster in "entity". It searches a 40-block cube
 * centred on the caster for living entities other than the caster, and gives the closest one a
 * 200-tick shadow-controlled effect. It then always calls ShadowConnectionProcedure with the same
 * world and entity, whether or not any target was found. It needs both "world" and "entity" in the
 * map.
 */
package net.mcreator.cromtasnarutomod.procedures;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.cromtasnarutomod.CromtasNarutoModMod;
import net.mcreator.cromtasnarutomod.potion.ShadowControlledPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.IWorld;

public class ShadowControlProcedure {

	/**
	 * The nearest other living entity within 20 blocks gets ShadowControlledPotionEffect for 200
	 * ticks, then ShadowConnectionProcedure draws the shadow to it.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key warns; a key present with a null value returns silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CromtasNarutoModMod.LOGGER.warn("Failed to load dependency world for procedure ShadowControl!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CromtasNarutoModMod.LOGGER.warn("Failed to load dependency entity for procedure ShadowControl!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// The distance is measured to the caster's coordinates; an empty box, or one holding only
		// the caster, gives no target and adds no effect. The two false flags mark the effect as
		// not ambient and without visible particles.
		world.func_175647_a(LivingEntity.class,
				new AxisAlignedBB(entity.func_226277_ct_() - (20), entity.func_226278_cu_() - (20), entity.func_226281_cx_() - (20), entity.func_226277_ct_() + (20),
						entity.func_226278_cu_() + (20), entity.func_226281_cx_() + (20)), null)
				.stream().filter(entityiterator -> entityiterator != entity)
				.min(Comparator.comparing((LivingEntity _entcnd) -> _entcnd.func_70092_e(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())))
				.ifPresent(entityiterator -> entityiterator.func_195064_c(new EffectInstance(ShadowControlledPotionEffect.potion, 200, 0, (false), (false))));
		{
			// A fresh map is built so the connection procedure sees only world and entity, not the
			// caller's other entries.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("world", world);
			$_dependencies.put("entity", entity);
			ShadowConnectionProcedure.executeProcedure($_dependencies);
		}
	}
}
