// Stand-in of Minecraft's command source: the entity that runs a command (none from the server
// console), its world and position.
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;

public class CommandSource {
	private final Entity entity;
	private final ServerWorld world;
	private final Vector3d pos;

	public CommandSource(Entity entity, ServerWorld world, Vector3d pos) {
		this.entity = entity;
		this.world = world;
		this.pos = pos;
	}

	public Entity func_197022_f() {
		return entity;
	}

	public ServerWorld func_197023_e() {
		return world;
	}

	public Vector3d func_197036_d() {
		return pos;
	}
}
