// Stand-in of Forge's simple channel: every message is encoded to bytes with its index, decoded
// on the other side and handled there, on the player's client or on the server.
package net.minecraftforge.fml.network.simple;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class SimpleChannel {
	private static class Message<M> {
		final Class<M> type;
		final BiConsumer<M, PacketBuffer> encoder;
		final Function<PacketBuffer, M> decoder;
		final BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;

		Message(Class<M> type, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
				BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
			this.type = type;
			this.encoder = encoder;
			this.decoder = decoder;
			this.consumer = consumer;
		}

		void handle(PacketBuffer buffer, NetworkEvent.Context context) {
			consumer.accept(decoder.apply(buffer), () -> context);
		}
	}

	private final List<Message<?>> messages = new ArrayList<>();

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
		// Inserts at that list position, so indexes must come in order from zero here; Forge
		// accepts any distinct index.
		messages.add(index, new Message<>(type, encoder, decoder, consumer));
	}

	@SuppressWarnings("unchecked")
	private <M> byte[] encode(M message) {
		for (int index = 0; index < messages.size(); index++) {
			if (messages.get(index).type == message.getClass()) {
				PacketBuffer buffer = new PacketBuffer();
				buffer.writeInt(index);
				((Message<M>) messages.get(index)).encoder.accept(message, buffer);
				return buffer.toByteArray();
			}
		}
		throw new IllegalArgumentException("unregistered message " + message.getClass());
	}

	private void deliver(byte[] bytes, NetworkEvent.Context context) {
		PacketBuffer buffer = new PacketBuffer(bytes);
		messages.get(buffer.readInt()).handle(buffer, context);
		context.runQueuedWork();
	}

	/**
	 * Delivery runs at once on the calling thread, with queued work right after the handler; Forge
	 * sends over the network.
	 */
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		Minecraft client = target.player.client;
		if (client == null)
			return;
		Minecraft previous = Minecraft.current;
		Minecraft.current = client;
		try {
			deliver(encode(message), new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null));
		} finally {
			Minecraft.current = previous;
		}
	}

	public <M> void sendToServer(M message) {
		deliver(encode(message), new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, Minecraft.func_71410_x().serverPlayer));
	}
}
