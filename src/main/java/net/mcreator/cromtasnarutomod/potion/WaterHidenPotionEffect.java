/*
 * Effect registered as "water_hiden" that forwards the affected entity to the water hiding tick
 * procedure. Its tick check always returns true, so the procedure runs on every tick of the
 * effect.
 */
package net.mcreator.cromtasnarutomod.potion;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.cromtasnarutomod.procedures.WaterHidenOnEffectActiveTickProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

/**
 * Runs the water hiding tick procedure on every tick while the effect is active.
 */
public class WaterHidenPotionEffect extends Effect {
	public static final Effect potion = new WaterHidenPotionEffect();

	private WaterHidenPotionEffect() {
		// BENEFICIAL is the type the effect is filed under; the -1 is passed through unchanged to
		// Effect.
		super(EffectType.BENEFICIAL, -1);
		setRegistryName("water_hiden");
	}

	@Override
	public void func_76394_a(LivingEntity entity, int amplifier) {
		Map<String, Object> $_dependencies = new HashMap<>();
		$_dependencies.put("entity", entity);
		WaterHidenOnEffectActiveTickProcedure.executeProcedure($_dependencies);
	}

	/**
	 * Constant true means the amplifier and remaining duration never thin out the tick procedure's
	 * calls.
	 */
	@Override
	public boolean func_76397_a(int duration, int amplifier) {
		return true;
	}
}
