/*
 * Turns client key presses into server-side procedure calls. The constructor, run while the
 * elements are built, registers KeyBindingPressedMessage on the mod's channel. Client setup
 * creates the key bindings. On each press, KeyInput sends the pressed binding's index to the
 * server. The handler defers pressAction to the server thread, which runs the procedure at that
 * index for the sending player. The index ties NAMES, KEYS and PROCEDURES together, so all three
 * arrays must keep the same order.
 */
package net.mcreator.cromtasnarutomod.keybind;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.lwjgl.glfw.GLFW;

import net.mcreator.cromtasnarutomod.CromtasNarutoModMod;
import net.mcreator.cromtasnarutomod.CromtasNarutoModModElements;
import net.mcreator.cromtasnarutomod.procedures.OneOnKeyPressedProcedure;
import net.mcreator.cromtasnarutomod.procedures.SpecialSkill2ndOnKeyPressedProcedure;
import net.mcreator.cromtasnarutomod.procedures.SpecialSkillOnKeyPressedProcedure;
import net.mcreator.cromtasnarutomod.procedures.ThreeOnKeyPressedProcedure;
import net.mcreator.cromtasnarutomod.procedures.TwoOnKeyPressedProcedure;
import net.mcreator.cromtasnarutomod.procedures.UseTechniqueOnKeyPressedProcedure;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * The mod's key bindings. A press on a player's client sends the key's index to the server, which
 * runs that key's procedure for the sender. NAMES, KEYS and PROCEDURES share the index.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TechniqueKeyBindings {
	/**
	 * Each entry also forms the translation key "key.cromtas_naruto_mod." plus the name;
	 * reordering it changes which procedure a key triggers.
	 */
	private static final String[] NAMES = {"one", "two", "three", "use_technique", "special_skill", "special_skill_2nd"};
	private static final int[] KEYS = {GLFW.GLFW_KEY_Z, GLFW.GLFW_KEY_X, GLFW.GLFW_KEY_C, GLFW.GLFW_KEY_V, GLFW.GLFW_KEY_R, GLFW.GLFW_KEY_G};
	private static final List<Consumer<Map<String, Object>>> PROCEDURES = Arrays.asList(OneOnKeyPressedProcedure::executeProcedure,
			TwoOnKeyPressedProcedure::executeProcedure, ThreeOnKeyPressedProcedure::executeProcedure, UseTechniqueOnKeyPressedProcedure::executeProcedure,
			SpecialSkillOnKeyPressedProcedure::executeProcedure, SpecialSkill2ndOnKeyPressedProcedure::executeProcedure);
	/**
	 * Empty until client setup replaces it, so on a dedicated server the press loop has nothing to
	 * scan.
	 */
	private static KeyBinding[] keys = new KeyBinding[0];

	public TechniqueKeyBindings(CromtasNarutoModModElements elements) {
		// The message takes the elements' next id, so it must be added in the same order on client
		// and server for both to agree on it.
		elements.addNetworkMessage(KeyBindingPressedMessage.class, KeyBindingPressedMessage::buffer, KeyBindingPressedMessage::new,
				KeyBindingPressedMessage::handler);
	}

	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Sized by NAMES, so KEYS and PROCEDURES need at least as many entries or the loop or a
		// later lookup runs past their end.
		keys = new KeyBinding[NAMES.length];
		for (int type = 0; type < NAMES.length; type++) {
			keys[type] = new KeyBinding("key.cromtas_naruto_mod." + NAMES[type], KEYS[type], "key.categories.cromtas_naruto_mod");
			ClientRegistry.registerKeyBinding(keys[type]);
		}
	}

	@Mod.EventBusSubscriber
	private static class KeyInput {
		@SubscribeEvent
		public static void onKeyInput(InputEvent.KeyInputEvent event) {
			// Only the initial press sends anything; releases and held-key repeats are ignored.
			if (event.getAction() == GLFW.GLFW_PRESS) {
				for (int type = 0; type < keys.length; type++) {
					// The event's key and scan code are handed to each binding; every binding that
					// answers true sends its own message, so two bindings on one key send two.
					if (keys[type].func_197976_a(event.getKey(), event.getScanCode()))
						CromtasNarutoModMod.PACKET_HANDLER.sendToServer(new KeyBindingPressedMessage(type));
				}
			}
		}
	}

	public static class KeyBindingPressedMessage {
		int type;

		public KeyBindingPressedMessage(int type) {
			this.type = type;
		}

		public KeyBindingPressedMessage(PacketBuffer buffer) {
			// Reads the single int that buffer writes; the read and write order must stay in step.
			this.type = buffer.readInt();
		}

		public static void buffer(KeyBindingPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.type);
		}

		public static void handler(KeyBindingPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The handler runs off the server thread; enqueueWork defers pressAction to it, and
			// getSender identifies the player whose procedure runs.
			context.enqueueWork(() -> pressAction(context.getSender(), message.type));
			context.setPacketHandled(true);
		}
	}

	/**
	 * Builds the same dependency map shape the command path uses, taking the position, world and
	 * entity from the sending player.
	 */
	private static void pressAction(PlayerEntity entity, int type) {
		Map<String, Object> $_dependencies = new HashMap<>();
		$_dependencies.put("x", entity.func_226277_ct_());
		$_dependencies.put("y", entity.func_226278_cu_());
		$_dependencies.put("z", entity.func_226281_cx_());
		$_dependencies.put("world", entity.field_70170_p);
		$_dependencies.put("entity", entity);
		PROCEDURES.get(type).accept($_dependencies);
	}
}
