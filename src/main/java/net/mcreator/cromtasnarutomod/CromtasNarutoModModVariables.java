/*
 * Keeps a set of per-player values (chakra, elements, stats, level and so on) as a Forge
 * capability, saves it to NBT with the player and pushes copies of it to clients. The constructor
 * registers the sync message and an init listener; at common setup the capability is registered
 * with PlayerVariablesStorage and the PlayerVariables factory. onAttachCapabilities then gives
 * each real player a PlayerVariablesProvider, whose NBT methods hand off to the storage. Login,
 * respawn and dimension change send that player a full snapshot, and Clone copies every field onto
 * the new player entity. The field list is repeated in PlayerVariables, both storage methods,
 * clonePlayer and the message handler, so all five must change together.
 */
package net.mcreator.cromtasnarutomod;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class CromtasNarutoModModVariables {
	/**
	 * The message is registered with its encoder, decoding constructor and handler, and init is
	 * hooked to the mod event bus so the capability is registered during common setup.
	 */
	public CromtasNarutoModModVariables(CromtasNarutoModModElements elements) {
		elements.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer,
				PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::init);
	}

	private void init(FMLCommonSetupEvent event) {
		// PlayerVariables::new is the factory that getDefaultInstance later calls, so a new player
		// starts with the field initialisers below.
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
	}

	/**
	 * Forge fills this in once the capability is registered; until then it is null, and building a
	 * PlayerVariablesProvider would throw because its bound method reference needs a non-null
	 * receiver.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Fake players get no capability, so lookups on them come back empty and the callers in
		// this class fall back to a fresh PlayerVariables.
		if (event.getObject() instanceof PlayerEntity && !(event.getObject() instanceof FakePlayer))
			event.addCapability(new ResourceLocation("cromtas_naruto_mod", "player_variables"), new PlayerVariablesProvider());
	}

	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		/**
		 * The default instance is created on first use and then shared by getCapability and both
		 * NBT methods, so saved data and live data are the same object.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is ignored; any capability other than this one yields an empty
			// optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public INBT serializeNBT() {
			// The storage is called with a null side, which it never reads.
			return PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, instance.orElseThrow(RuntimeException::new),
					null);
		}

		@Override
		public void deserializeNBT(INBT nbt) {
			PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, instance.orElseThrow(RuntimeException::new), null,
					nbt);
		}
	}

	/**
	 * Each field is written under a key equal to its name and read back from that same key into
	 * that same field; a key spelled differently in the two methods would silently lose that value
	 * on load.
	 */
	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			CompoundNBT nbt = new CompoundNBT();
			nbt.func_74780_a("Chakra", instance.Chakra);
			nbt.func_74780_a("MaxChakra", instance.MaxChakra);
			nbt.func_74757_a("fire", instance.fire);
			nbt.func_74757_a("earth", instance.earth);
			nbt.func_74757_a("water", instance.water);
			nbt.func_74757_a("wind", instance.wind);
			nbt.func_74757_a("lighting", instance.lighting);
			nbt.func_74780_a("taijutsu", instance.taijutsu);
			nbt.func_74780_a("genjutsu", instance.genjutsu);
			nbt.func_74780_a("ninjutsu", instance.ninjutsu);
			nbt.func_74780_a("defense", instance.defense);
			nbt.func_74778_a("technique", instance.technique);
			nbt.func_74757_a("dodge", instance.dodge);
			nbt.func_74757_a("GenjutsuDodge", instance.GenjutsuDodge);
			nbt.func_74778_a("clan", instance.clan);
			nbt.func_74757_a("sharingan", instance.sharingan);
			nbt.func_74778_a("special_skill", instance.special_skill);
			nbt.func_74778_a("copy_tech", instance.copy_tech);
			nbt.func_74780_a("Kekengenkai_lvl", instance.Kekengenkai_lvl);
			nbt.func_74780_a("vX", instance.vX);
			nbt.func_74780_a("vZ", instance.vZ);
			nbt.func_74778_a("passive_ninjutsu", instance.passive_ninjutsu);
			nbt.func_74757_a("auto_Sand", instance.auto_Sand);
			nbt.func_74780_a("passive_cooldown", instance.passive_cooldown);
			nbt.func_74780_a("lvl", instance.lvl);
			nbt.func_74780_a("xp", instance.xp);
			nbt.func_74780_a("points", instance.points);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// The cast requires a CompoundNBT; any other tag type throws ClassCastException.
			CompoundNBT nbt = (CompoundNBT) inbt;
			instance.Chakra = nbt.func_74769_h("Chakra");
			instance.MaxChakra = nbt.func_74769_h("MaxChakra");
			instance.fire = nbt.func_74767_n("fire");
			instance.earth = nbt.func_74767_n("earth");
			instance.water = nbt.func_74767_n("water");
			instance.wind = nbt.func_74767_n("wind");
			instance.lighting = nbt.func_74767_n("lighting");
			instance.taijutsu = nbt.func_74769_h("taijutsu");
			instance.genjutsu = nbt.func_74769_h("genjutsu");
			instance.ninjutsu = nbt.func_74769_h("ninjutsu");
			instance.defense = nbt.func_74769_h("defense");
			instance.technique = nbt.func_74779_i("technique");
			instance.dodge = nbt.func_74767_n("dodge");
			instance.GenjutsuDodge = nbt.func_74767_n("GenjutsuDodge");
			instance.clan = nbt.func_74779_i("clan");
			instance.sharingan = nbt.func_74767_n("sharingan");
			instance.special_skill = nbt.func_74779_i("special_skill");
			instance.copy_tech = nbt.func_74779_i("copy_tech");
			instance.Kekengenkai_lvl = nbt.func_74769_h("Kekengenkai_lvl");
			instance.vX = nbt.func_74769_h("vX");
			instance.vZ = nbt.func_74769_h("vZ");
			instance.passive_ninjutsu = nbt.func_74779_i("passive_ninjutsu");
			instance.auto_Sand = nbt.func_74767_n("auto_Sand");
			instance.passive_cooldown = nbt.func_74769_h("passive_cooldown");
			instance.lvl = nbt.func_74769_h("lvl");
			instance.xp = nbt.func_74769_h("xp");
			instance.points = nbt.func_74769_h("points");
		}
	}

	/**
	 * Defaults are zero, false or empty except Kekengenkai_lvl and lvl, which start at 1, and
	 * passive_ninjutsu, which starts as "none".
	 */
	public static class PlayerVariables {
		public double Chakra = 0;
		public double MaxChakra = 0;
		public boolean fire = false;
		public boolean earth = false;
		public boolean water = false;
		public boolean wind = false;
		public boolean lighting = false;
		public double taijutsu = 0;
		public double genjutsu = 0;
		public double ninjutsu = 0;
		public double defense = 0;
		public String technique = "";
		public boolean dodge = false;
		public boolean GenjutsuDodge = false;
		public String clan = "";
		public boolean sharingan = false;
		public String special_skill = "";
		public String copy_tech = "";
		public double Kekengenkai_lvl = 1;
		public double vX = 0;
		public double vZ = 0;
		public String passive_ninjutsu = "none";
		public boolean auto_Sand = false;
		public double passive_cooldown = 0;
		public double lvl = 1;
		public double xp = 0;
		public double points = 0;

		/**
		 * The message wraps this same object rather than a copy, and it is encoded when sent;
		 * entities that are not ServerPlayerEntity are skipped without error.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayerEntity)
				CromtasNarutoModMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity),
						new PlayerVariablesSyncMessage(this));
		}
	}

	@SubscribeEvent
	public void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
		// The whole sync is gated on this world check; syncPlayerVariables adds its own
		// ServerPlayerEntity check.
		if (!event.getPlayer().field_70170_p.func_201670_d()) {
			// If the player has no capability, a default-valued PlayerVariables is sent instead,
			// so the client is still overwritten with starting values.
			PlayerVariables variables = event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PlayerVariables());
			variables.syncPlayerVariables(event.getPlayer());
		}
	}

	@SubscribeEvent
	public void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
		// Same flow as the login handler, so the client's copy is refreshed after respawn.
		if (!event.getPlayer().field_70170_p.func_201670_d()) {
			PlayerVariables variables = event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PlayerVariables());
			variables.syncPlayerVariables(event.getPlayer());
		}
	}

	@SubscribeEvent
	public void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
		// Same flow again; without it the client would keep values from before the dimension
		// change.
		if (!event.getPlayer().field_70170_p.func_201670_d()) {
			PlayerVariables variables = event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PlayerVariables());
			variables.syncPlayerVariables(event.getPlayer());
		}
	}

	/**
	 * All 27 fields are copied from the old player entity to the new one, so nothing resets on
	 * death or respawn; if the new entity lacks the capability the values go into a throwaway
	 * object and are lost.
	 */
	@SubscribeEvent
	public void clonePlayer(PlayerEvent.Clone event) {
		PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PlayerVariables());
		PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PlayerVariables());
		clone.Chakra = original.Chakra;
		clone.MaxChakra = original.MaxChakra;
		clone.fire = original.fire;
		clone.earth = original.earth;
		clone.water = original.water;
		clone.wind = original.wind;
		clone.lighting = original.lighting;
		clone.taijutsu = original.taijutsu;
		clone.genjutsu = original.genjutsu;
		clone.ninjutsu = original.ninjutsu;
		clone.defense = original.defense;
		clone.technique = original.technique;
		clone.dodge = original.dodge;
		clone.GenjutsuDodge = original.GenjutsuDodge;
		clone.clan = original.clan;
		clone.sharingan = original.sharingan;
		clone.special_skill = original.special_skill;
		clone.copy_tech = original.copy_tech;
		clone.Kekengenkai_lvl = original.Kekengenkai_lvl;
		clone.vX = original.vX;
		clone.vZ = original.vZ;
		clone.passive_ninjutsu = original.passive_ninjutsu;
		clone.auto_Sand = original.auto_Sand;
		clone.passive_cooldown = original.passive_cooldown;
		clone.lvl = original.lvl;
		clone.xp = original.xp;
		clone.points = original.points;
	}

	/**
	 * Carries one PlayerVariables snapshot as a single compound tag built by
	 * PlayerVariablesStorage.
	 */
	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		/**
		 * Decoding side: a fresh PlayerVariables is filled from the compound read off the buffer;
		 * capability and side are passed as null because readNBT never uses them.
		 */
		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			this.data = new PlayerVariables();
			new PlayerVariablesStorage().readNBT(null, this.data, null, buffer.func_150793_b());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			// Encoding side: the cast holds because writeNBT always returns a CompoundNBT.
			buffer.func_150786_a((CompoundNBT) new PlayerVariablesStorage().writeNBT(null, message.data, null));
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The copy is deferred with enqueueWork rather than done directly in the handler, so
			// the client's capability object is changed only from the queued task.
			context.enqueueWork(() -> {
				// Only client-side reception does anything; a message arriving on the server is
				// accepted but ignored.
				if (!context.getDirection().getReceptionSide().isServer()) {
					// Fields are copied into the existing capability object instead of replacing
					// it, because the provider owns that instance; with no capability the copy
					// lands in a discarded default object.
					PlayerVariables variables = Minecraft.func_71410_x().field_71439_g
							.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					variables.Chakra = message.data.Chakra;
					variables.MaxChakra = message.data.MaxChakra;
					variables.fire = message.data.fire;
					variables.earth = message.data.earth;
					variables.water = message.data.water;
					variables.wind = message.data.wind;
					variables.lighting = message.data.lighting;
					variables.taijutsu = message.data.taijutsu;
					variables.genjutsu = message.data.genjutsu;
					variables.ninjutsu = message.data.ninjutsu;
					variables.defense = message.data.defense;
					variables.technique = message.data.technique;
					variables.dodge = message.data.dodge;
					variables.GenjutsuDodge = message.data.GenjutsuDodge;
					variables.clan = message.data.clan;
					variables.sharingan = message.data.sharingan;
					variables.special_skill = message.data.special_skill;
					variables.copy_tech = message.data.copy_tech;
					variables.Kekengenkai_lvl = message.data.Kekengenkai_lvl;
					variables.vX = message.data.vX;
					variables.vZ = message.data.vZ;
					variables.passive_ninjutsu = message.data.passive_ninjutsu;
					variables.auto_Sand = message.data.auto_Sand;
					variables.passive_cooldown = message.data.passive_cooldown;
					variables.lvl = message.data.lvl;
					variables.xp = message.data.xp;
					variables.points = message.data.points;
				}
			});
			// Marked handled on both sides, including the server case where nothing was applied.
			context.setPacketHandled(true);
		}
	}
}
