// Stand-in of Minecraft's server world: particles are printed, a line a call.
package net.minecraft.world.server;

import net.minecraft.particles.IParticleData;
import net.minecraft.world.World;

public class ServerWorld extends World {
	public ServerWorld() {
		super(false);
	}

	public <T extends IParticleData> int func_195598_a(T particle, double x, double y, double z, int count, double dx, double dy, double dz,
			double speed) {
		System.out.printf("particle %s %.2f %.2f %.2f x%d%n", particle.func_197554_b().getRegistryName(), x, y, z, count);
		return count;
	}
}
