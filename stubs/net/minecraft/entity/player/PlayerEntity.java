// Stand-in of Minecraft's player: a name, and status messages printed as "[Name] text".
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
	public final String name;

	public PlayerEntity(World world, String name) {
		super(null, world);
		this.name = name;
		eyeHeight = 1.62f;
	}

	public void func_146105_b(ITextComponent message, boolean actionBar) {
		System.out.println("[" + name + "] " + message.getString());
	}
}
