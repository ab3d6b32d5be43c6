package net.mcreator.cromtasnarutomod.particle;

import net.minecraft.particles.BasicParticleType;

/**
 * The shadow particle type that the Shadow Control Jutsu draws its trail with.
 */
public class ShadowParticle {
	public static final BasicParticleType particle = new BasicParticleType(false);
	static {
		particle.setRegistryName("shadow");
	}
}
