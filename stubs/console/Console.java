// Stand-in of the host: the server console and each joined player's client. Reads lines from
// standard input and prints what the host would show; see README.md for the verbs.
package console;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.lwjgl.glfw.GLFW;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.registries.ForgeRegistries;

public class Console {
	public final ServerWorld world = new ServerWorld();
	private final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();
	private final Map<String, ServerPlayerEntity> players = new LinkedHashMap<>();
	private final Map<String, CompoundNBT> saved = new HashMap<>();

	public Console() {
		ModLoader.load();
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
	}

	public static void main(String[] args) throws IOException {
		Console console = new Console();
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line = input.readLine(); line != null; line = input.readLine()) {
			try {
				console.exec(line.trim());
			} catch (RuntimeException e) {
				System.out.println("error: " + e.getMessage());
			}
		}
	}

	public void exec(String line) {
		String[] words = line.split("\\s+");
		if (line.isEmpty() || line.startsWith("#"))
			return;
		if (line.startsWith("/")) {
			command(null, line.substring(1));
			return;
		}
		switch (words[0]) {
			case "join":
				join(words[1]);
				break;
			case "quit":
				// The saved data lives only in this map for the run, whereas the game writes
				// player data to disk.
				saved.put(words[1], player(words[1]).serializeNBT());
				players.remove(words[1]).func_70106_y();
				System.out.println(words[1] + " left the game");
				break;
			case "key":
				key(player(words[1]), words[2]);
				break;
			case "run":
				command(player(words[1]), line.split("\\s+", 3)[2]);
				break;
			case "summon":
				if (!words[1].equals("mob"))
					throw new IllegalArgumentException("only a plain mob can be summoned");
				CreatureEntity mob = new CreatureEntity(null, world);
				mob.func_70107_b(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
				mob.onGround = true;
				world.func_217376_c(mob);
				System.out.println("summoned mob " + mob.func_145782_y());
				break;
			case "set":
				set(entity(words[1]), words[2], words);
				break;
			case "effect":
				Effect effect = ForgeRegistries.POTIONS.getValue(new ResourceLocation(words[2]));
				if (effect == null)
					throw new IllegalArgumentException("unknown effect " + words[2]);
				((LivingEntity) entity(words[1])).func_195064_c(new EffectInstance(effect, Integer.parseInt(words[3]), words.length > 4 ? Integer.parseInt(words[4]) : 0, false, true));
				break;
			case "tick":
				for (int tick = words.length > 1 ? Integer.parseInt(words[1]) : 1; tick > 0; tick--)
					tick();
				break;
			case "respawn":
			case "dimension":
				replace(words[1], words[0].equals("respawn"));
				break;
			case "data":
				System.out.println((words.length > 2 && words[2].equals("client") ? player(words[1]).client.field_71439_g : entity(words[1])).serializeNBT());
				break;
			case "entities":
				for (Entity entity : world.getEntities())
					System.out.printf("%s %s %.2f %.2f %.2f%n", entity instanceof ServerPlayerEntity ? ((ServerPlayerEntity) entity).name : entity.func_145782_y(),
							entity.getClass().getSimpleName(), entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
				break;
			default:
				throw new IllegalArgumentException("unknown verb " + words[0]);
		}
	}

	public ServerPlayerEntity player(String name) {
		ServerPlayerEntity player = players.get(name);
		if (player == null)
			throw new IllegalArgumentException(name + " is not online");
		return player;
	}

	/** A player by name, or another entity by its id. */
	public Entity entity(String who) {
		if (players.containsKey(who))
			return players.get(who);
		for (Entity entity : world.getEntities()) {
			if (String.valueOf(entity.func_145782_y()).equals(who))
				return entity;
		}
		throw new IllegalArgumentException("no entity " + who);
	}

	private void join(String name) {
		if (players.containsKey(name))
			throw new IllegalArgumentException(name + " is already online");
		ServerPlayerEntity player = new ServerPlayerEntity(world, name);
		if (saved.containsKey(name))
			player.deserializeNBT(saved.get(name));
		else
			player.func_70107_b(0, 64, 0);
		connect(player, new Minecraft());
		System.out.println(name + " joined the game");
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	/** The player enters the world, and its client gets a new client-side player. */
	private void connect(ServerPlayerEntity player, Minecraft client) {
		player.onGround = true;
		world.func_217376_c(player);
		players.put(player.name, player);
		client.field_71439_g = new ClientPlayerEntity(new ClientWorld(), player.name);
		client.serverPlayer = player;
		player.client = client;
	}

	/** Death and respawn, or a change of dimension: a new player object cloned from the old one. */
	private void replace(String name, boolean death) {
		ServerPlayerEntity original = player(name);
		ServerPlayerEntity player = new ServerPlayerEntity(world, name);
		if (death)
			player.func_70107_b(0, 64, 0);
		else
			player.func_70012_b(original.func_226277_ct_(), original.func_226278_cu_(), original.func_226281_cx_(), original.field_70177_z, original.field_70125_A);
		// A dimension change also gets a new player object and a Clone event here. In the game, a
		// player keeps its object when changing dimension, except on leaving the End.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, original));
		original.func_70106_y();
		connect(player, original.client);
		MinecraftForge.EVENT_BUS.post(death ? new PlayerEvent.PlayerRespawnEvent(player) : new PlayerEvent.PlayerChangedDimensionEvent(player));
	}

	private void key(ServerPlayerEntity player, String key) {
		KeyBinding binding = ClientRegistry.KEY_BINDINGS.stream().filter(candidate -> candidate.func_151464_g().endsWith("." + key)).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("no key binding " + key));
		Minecraft previous = Minecraft.current;
		Minecraft.current = player.client;
		try {
			MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(binding.getKeyCode(), 0, GLFW.GLFW_PRESS));
		} finally {
			Minecraft.current = previous;
		}
	}

	private void command(ServerPlayerEntity player, String command) {
		// Console commands run from 0, 0, 0 here, whereas the game's server command source sits at
		// the world spawn.
		Vector3d pos = player == null ? new Vector3d(0, 0, 0) : new Vector3d(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_());
		try {
			dispatcher.execute(command, new CommandSource(player, world, pos));
		} catch (CommandSyntaxException e) {
			System.out.println(e.getMessage());
		}
	}

	private static void set(Entity entity, String flag, String[] words) {
		switch (flag) {
			case "pos":
				entity.func_70107_b(Double.parseDouble(words[3]), Double.parseDouble(words[4]), Double.parseDouble(words[5]));
				break;
			case "motion":
				entity.func_213293_j(Double.parseDouble(words[3]), Double.parseDouble(words[4]), Double.parseDouble(words[5]));
				break;
			case "yaw":
				entity.field_70177_z = Float.parseFloat(words[3]);
				break;
			case "pitch":
				entity.field_70125_A = Float.parseFloat(words[3]);
				break;
			case "sneaking":
				entity.sneaking = Boolean.parseBoolean(words[3]);
				break;
			case "sprinting":
				entity.sprinting = Boolean.parseBoolean(words[3]);
				break;
			case "inwater":
				entity.inWater = Boolean.parseBoolean(words[3]);
				break;
			case "onground":
				entity.onGround = Boolean.parseBoolean(words[3]);
				break;
			default:
				throw new IllegalArgumentException("unknown flag " + flag);
		}
	}

	/** A server tick: every entity ticks (a player between its PlayerTickEvent START and END). */
	private void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (Entity entity : new ArrayList<>(world.getEntities())) {
			if (!world.getEntities().contains(entity))
				continue;
			if (entity instanceof ServerPlayerEntity)
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, (ServerPlayerEntity) entity));
			entity.func_70071_h_();
			if (entity instanceof ServerPlayerEntity)
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, (ServerPlayerEntity) entity));
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}
}
