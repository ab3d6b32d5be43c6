/*
 * Effect registered as "shuriken_transform" whose two hooks each pass the affected entity, as the
 * only dependency, to a procedure. One hook fires once when the effect is applied; the other fires
 * on ticks while it lasts.
 */
package net.mcreator.cromtasnarutomod.potion;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.cromtasnarutomod.procedures.ShurikenTransformEffectStartedappliedProcedure;
import net.mcreator.cromtasnarutomod.procedures.ShurikenTransformOnEffectActiveTickProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

/**
 * Runs the started procedure when the effect starts on an entity, and the tick procedure on every
 * tick while it is active.
 */
public class ShurikenTransformPotionEffect extends Effect {
	public static final Effect potion = new ShurikenTransformPotionEffect();

	private ShurikenTransformPotionEffect() {
		super(EffectType.NEUTRAL, -1);
		setRegistryName("shuriken_transform");
	}

	/**
	 * Only the entity is passed on; the attribute manager and amplifier do not reach the started
	 * procedure.
	 */
	@Override
	public void func_111185_a(LivingEntity entity, AttributeModifierManager attributeMapIn, int amplifier) {
		Map<String, Object> $_dependencies = new HashMap<>();
		$_dependencies.put("entity", entity);
		ShurikenTransformEffectStartedappliedProcedure.executeProcedure($_dependencies);
	}

	/**
	 * Reached only on ticks where func_76397_a returns true; that method's constant true makes
	 * this run every tick.
	 */
	@Override
	public void func_76394_a(LivingEntity entity, int amplifier) {
		Map<String, Object> $_dependencies = new HashMap<>();
		$_dependencies.put("entity", entity);
		ShurikenTransformOnEffectActiveTickProcedure.executeProcedure($_dependencies);
	}

	/**
	 * True for every duration and amplifier, so no tick is skipped, whatever the effect's level.
	 */
	@Override
	public boolean func_76397_a(int duration, int amplifier) {
		return true;
	}
}
