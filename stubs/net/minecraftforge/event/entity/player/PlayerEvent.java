// Stand-in of Forge's player events.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.eventbus.api.Event;

public class PlayerEvent extends Event {
	private final PlayerEntity player;

	public PlayerEvent(PlayerEntity player) {
		this.player = player;
	}

	public PlayerEntity getPlayer() {
		return player;
	}

	public Entity getEntity() {
		return player;
	}

	public static class PlayerLoggedInEvent extends PlayerEvent {
		public PlayerLoggedInEvent(PlayerEntity player) {
			super(player);
		}
	}

	public static class PlayerRespawnEvent extends PlayerEvent {
		public PlayerRespawnEvent(PlayerEntity player) {
			super(player);
		}
	}

	public static class PlayerChangedDimensionEvent extends PlayerEvent {
		public PlayerChangedDimensionEvent(PlayerEntity player) {
			super(player);
		}
	}

	/**
	 * Clone lacks Forge's isWasDeath, so a death cannot be told from a return from the End.
	 */
	public static class Clone extends PlayerEvent {
		private final PlayerEntity original;

		public Clone(PlayerEntity player, PlayerEntity original) {
			super(player);
			this.original = original;
		}

		public PlayerEntity getOriginal() {
			return original;
		}
	}
}
