// Stand-in of Forge's fake player: a server player that is no one's and gets no capability.
package net.minecraftforge.common.util;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.server.ServerWorld;

public class FakePlayer extends ServerPlayerEntity {
	public FakePlayer(ServerWorld world, String name) {
		super(world, name);
	}
}
