// Stand-in of Forge's packet distributor: only the one-player target.
package net.minecraftforge.fml.network;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;

/**
 * Only PLAYER here; Forge offers more targets, such as ALL.
 */
public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>();

	public PacketTarget with(Supplier<T> target) {
		return new PacketTarget((ServerPlayerEntity) target.get());
	}

	public static class PacketTarget {
		public final ServerPlayerEntity player;

		PacketTarget(ServerPlayerEntity player) {
			this.player = player;
		}
	}
}
