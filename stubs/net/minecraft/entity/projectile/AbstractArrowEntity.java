// Stand-in of Minecraft's arrow: damage and knockback strength.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * Concrete here, though Minecraft's arrow class is abstract.
 */
public class AbstractArrowEntity extends ProjectileEntity {
	private double damage = 2;
	private int knockbackStrength;

	public AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public double func_70242_d() {
		return damage;
	}

	public void func_70240_a(int knockbackStrength) {
		this.knockbackStrength = knockbackStrength;
	}

	public int getKnockbackStrength() {
		return knockbackStrength;
	}
}
