// Stand-in of Minecraft's client world.
package net.minecraft.client.world;

import net.minecraft.world.World;

public class ClientWorld extends World {
	public ClientWorld() {
		super(true);
	}
}
