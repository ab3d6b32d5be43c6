// Stand-in of Minecraft's creature: also the plain mob the console summons. No AI.
package net.minecraft.entity;

import net.minecraft.world.World;

public class CreatureEntity extends LivingEntity {
	public CreatureEntity(EntityType<? extends CreatureEntity> type, World world) {
		super(type, world);
	}
}
