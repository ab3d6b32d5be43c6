// Stand-in of Minecraft's server-side player: it knows the client it plays on.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	public Minecraft client;

	public ServerPlayerEntity(ServerWorld world, String name) {
		super(world, name);
	}
}
