// Stand-in of Forge's network event context: the work a handler queues runs after the handler.
package net.minecraftforge.fml.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.ServerPlayerEntity;

public class NetworkEvent {
	public static class Context {
		private final NetworkDirection direction;
		private final ServerPlayerEntity sender;
		private final List<Runnable> work = new ArrayList<>();

		public Context(NetworkDirection direction, ServerPlayerEntity sender) {
			this.direction = direction;
			this.sender = sender;
		}

		public NetworkDirection getDirection() {
			return direction;
		}

		public ServerPlayerEntity getSender() {
			return sender;
		}

		public void enqueueWork(Runnable runnable) {
			work.add(runnable);
		}

		/** The stand-in hands each packet to its handler once; nothing waits on this mark. */
		public void setPacketHandled(boolean handled) {
		}

		public void runQueuedWork() {
			work.forEach(Runnable::run);
			work.clear();
		}
	}
}
