// Stand-in of Minecraft's projectile: a shooter and a motion along the direction it is shot in.
package net.minecraft.entity.projectile;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class ProjectileEntity extends Entity {
	private Entity shooter;

	public ProjectileEntity(EntityType<? extends ProjectileEntity> type, World world) {
		super(type, world);
	}

	public void func_212361_a(Entity shooter) {
		this.shooter = shooter;
	}

	public Entity func_234616_v_() {
		return shooter;
	}

	/**
	 * Unlike Minecraft, this does not turn yaw and pitch to face the new motion.
	 */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double length = Math.sqrt(x * x + y * y + z * z);
		Random random = new Random();
		double spread = 0.0075 * inaccuracy;
		func_213293_j((x / length + random.nextGaussian() * spread) * velocity, (y / length + random.nextGaussian() * spread) * velocity,
				(z / length + random.nextGaussian() * spread) * velocity);
	}
}
