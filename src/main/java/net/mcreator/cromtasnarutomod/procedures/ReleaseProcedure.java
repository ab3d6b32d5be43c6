/*
 * Undoes the mod's techniques around a caster. It removes the caster's own shuriken transformation
 * and water hiding. It then scans a cube centred on the caster, clearing shadow control from every
 * living entity in it and removing every shadow clone in it. It needs "world" and "entity" in the
 * dependency map.
 */
package net.mcreator.cromtasnarutomod.procedures;

import java.util.Map;

import net.mcreator.cromtasnarutomod.CromtasNarutoModMod;
import net.mcreator.cromtasnarutomod.entity.ShadowCloneEntity;
import net.mcreator.cromtasnarutomod.potion.ShadowControlledPotionEffect;
import net.mcreator.cromtasnarutomod.potion.ShurikenTransformPotionEffect;
import net.mcreator.cromtasnarutomod.potion.WaterHidenPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.IWorld;

public class ReleaseProcedure {

	/**
	 * Ends the caster's techniques: its own transformation and water hiding, the shadow control on
	 * living entities within 20 blocks, and the shadow clones within 20 blocks.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is absent logs a warning, but a key present with a null value returns
		// silently; either way nothing is released.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CromtasNarutoModMod.LOGGER.warn("Failed to load dependency world for procedure Release!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CromtasNarutoModMod.LOGGER.warn("Failed to load dependency entity for procedure Release!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Only living entities carry effects, so a non-living caster skips straight to the area
		// steps.
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195063_d(ShurikenTransformPotionEffect.potion);
			((LivingEntity) entity).func_195063_d(WaterHidenPotionEffect.potion);
		}
		// The box is a cube 40 blocks on a side, not a sphere; a caster at (100, 64, -30) covers x
		// 80..120, y 44..84, z -50..-10, so corners about 34.6 blocks away are included.
		AxisAlignedBB area = new AxisAlignedBB(entity.func_226277_ct_() - (20), entity.func_226278_cu_() - (20), entity.func_226281_cx_() - (20),
				entity.func_226277_ct_() + (20), entity.func_226278_cu_() + (20), entity.func_226281_cx_() + (20));
		// The null filter keeps every living entity in the box, including the caster itself.
		for (LivingEntity entityiterator : world.func_175647_a(LivingEntity.class, area, null))
			entityiterator.func_195063_d(ShadowControlledPotionEffect.potion);
		// Clones are living creatures, so the loop above already cleared their shadow control
		// before they are removed here.
		for (ShadowCloneEntity entityiterator : world.func_175647_a(ShadowCloneEntity.class, area, null))
			entityiterator.func_70106_y();
	}
}
