/*
 * Checks the mod's per-player variables end to end through the console. It covers what loading
 * registers and the first-login roll of clan, elements and stats. It checks that saved values
 * survive quit and join, respawn and dimension change, and that the sync message's bytes carry
 * every public field. It also checks that a sync sent from a client changes neither side.
 */
package net.mcreator.cromtasnarutomod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.cromtasnarutomod.CromtasNarutoModModVariables.PlayerVariables;
import net.mcreator.cromtasnarutomod.CromtasNarutoModModVariables.PlayerVariablesSyncMessage;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.registries.ForgeRegistries;

class PlayerVariablesTest extends ConsoleTest {
	@Test
	void loadRegistersCapabilityKeysEffectsParticleAndEntities() {
		assertNotNull(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY);
		// The bindings must be registered in this order, each named with the
		// key.cromtas_naruto_mod. prefix, because the console's key verb picks a binding by the
		// suffix after its last dot.
		assertEquals("one two three use_technique special_skill special_skill_2nd",
				ClientRegistry.KEY_BINDINGS.stream().map(KeyBinding::func_151464_g).map(key -> key.substring("key.cromtas_naruto_mod.".length())).collect(Collectors.joining(" ")));
		for (String effect : new String[]{"shuriken_transform", "water_hiden", "shadow_controlled"})
			assertNotNull(ForgeRegistries.POTIONS.getValue(new ResourceLocation("cromtas_naruto_mod", effect)), effect);
		assertNotNull(ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("cromtas_naruto_mod:shadow")));
		assertNotNull(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("cromtas_naruto_mod:projectile_fake_shuriken")));
		assertNotNull(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("cromtas_naruto_mod:shadow_clone")));
	}

	@Test
	void firstLoginRollsThePlayerOnServerAndClient() {
		// Uses the bare join verb with no setup, so every value checked here comes from the
		// first-login roll.
		run("join Steve");
		PlayerVariables steve = vars("Steve");
		assertEquals(1, steve.lvl);
		assertEquals(0, steve.xp);
		long elements = Arrays.asList(steve.fire, steve.earth, steve.water, steve.wind, steve.lighting).stream().filter(flag -> flag).count();
		assertTrue(elements >= 1 && elements <= 2, "elements " + elements);
		assertTrue(Arrays.asList("Uchiha", "Uzumaki", "Hyuuga", "Nara", "Yamanaka", "Sarutobi", "Senju", "Aburama", "Akimichi").contains(steve.clan), steve.clan);
		assertTrue(steve.MaxChakra <= 500 && steve.MaxChakra >= 100, "MaxChakra " + steve.MaxChakra);
		assertEquals(steve.MaxChakra, steve.Chakra);
		assertTrue(steve.taijutsu >= 0 && steve.taijutsu <= 10 && steve.defense >= 0 && steve.defense <= 10);
		assertTrue(steve.genjutsu >= 0 && steve.genjutsu <= 5 && steve.ninjutsu >= 0 && steve.ninjutsu <= 5);
		assertSynced("Steve");
	}

	@Test
	void quitAndJoinLoadsTheSavedVariablesWithoutASecondRoll() {
		join("Steve", variables -> {
			variables.MaxChakra = 777;
			variables.clan = "Nara";
			variables.copy_tech = "12";
		});
		// The console's quit stores the player's serialized data and join restores it. MaxChakra
		// 777 lies outside the 100 to 500 a roll can give, so a second roll would change the
		// snapshot.
		String saved = caps(console.player("Steve"));
		run("quit Steve", "join Steve");
		assertEquals(saved, caps(console.player("Steve")));
		assertSynced("Steve");
	}

	@Test
	void respawnAndDimensionChangeKeepTheVariablesOnServerAndClient() {
		join("Steve", variables -> {
			variables.MaxChakra = 321;
			variables.sharingan = true;
			variables.points = 4;
		});
		// Both verbs replace the player object and post Clone from the old one, so the variables
		// must be copied over and resent.
		String before = caps(console.player("Steve"));
		run("respawn Steve");
		assertEquals(before, caps(console.player("Steve")));
		assertSynced("Steve");
		run("dimension Steve");
		assertEquals(before, caps(console.player("Steve")));
		assertSynced("Steve");
	}

	@Test
	void syncMessageBytesKeepAll27Fields() throws Exception {
		PlayerVariables variables = new PlayerVariables();
		Field[] fields = PlayerVariables.class.getFields();
		assertEquals(27, fields.length);
		for (int index = 0; index < fields.length; index++) {
			Field field = fields[index];
			// Each public field gets a value from its index: 3.5 for a double at index 3, true for
			// a boolean, or "v3" as a string. A field of any other type would fail here.
			field.set(variables, field.getType() == double.class ? (Object) (index + 0.5) : field.getType() == boolean.class ? (Object) true : "v" + index);
		}
		PacketBuffer buffer = new PacketBuffer();
		PlayerVariablesSyncMessage.buffer(new PlayerVariablesSyncMessage(variables), buffer);
		// The written bytes go into a fresh buffer and are decoded by the reading constructor, so
		// only what was written can come back.
		PlayerVariables read = new PlayerVariablesSyncMessage(new PacketBuffer(buffer.toByteArray())).data;
		for (Field field : fields)
			assertEquals(field.get(variables), field.get(read), field.getName());
	}

	@Test
	void fakePlayerHasNoCapabilityAndASyncReachingTheServerChangesNothing() {
		assertFalse(FakePlayerFactory.getMinecraft(console.world).getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).isPresent());
		join("Steve", variables -> variables.clan = "Uchiha");
		PlayerVariables forged = new PlayerVariables();
		forged.clan = "Forged";
		// Sending runs with Steve's client as the current one, as the console's key verb does, and
		// the current client is reset afterwards. Neither the server copy nor the client copy may
		// take the forged clan.
		Minecraft.current = console.player("Steve").client;
		CromtasNarutoModMod.PACKET_HANDLER.sendToServer(new PlayerVariablesSyncMessage(forged));
		Minecraft.current = null;
		assertNotEquals("Forged", vars("Steve").clan);
		assertNotEquals("Forged", clientVars("Steve").clan);
	}
}
