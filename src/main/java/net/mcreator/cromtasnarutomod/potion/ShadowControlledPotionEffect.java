package net.mcreator.cromtasnarutomod.potion;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

/**
 * Marks an entity caught by the Shadow Control Jutsu. It does nothing by itself.
 */
public class ShadowControlledPotionEffect extends Effect {
	public static final Effect potion = new ShadowControlledPotionEffect();

	private ShadowControlledPotionEffect() {
		super(EffectType.HARMFUL, -1);
		setRegistryName("shadow_controlled");
	}
}
