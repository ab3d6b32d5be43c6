// Stand-in of Minecraft's dropped item entity.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class ItemEntity extends Entity {
	public ItemEntity(World world) {
		super(null, world);
	}
}
