// Stand-in of Minecraft's experience orb entity.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class ExperienceOrbEntity extends Entity {
	public ExperienceOrbEntity(World world) {
		super(null, world);
	}
}
