package net.mcreator.cromtasnarutomod;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.cromtasnarutomod.keybind.TechniqueKeyBindings;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Creates the elements that register network messages, and numbers those messages in the order
 * they are added.
 */
public class CromtasNarutoModModElements {
	private int messageID = 0;

	public CromtasNarutoModModElements() {
		// The variables' listeners are instance methods, so the instance itself is registered.
		MinecraftForge.EVENT_BUS.register(new CromtasNarutoModModVariables(this));
		new TechniqueKeyBindings(this);
	}

	public <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		CromtasNarutoModMod.PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
