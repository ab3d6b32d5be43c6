/*
 * Drives the mod's per-tick player logic through console verbs: chakra regeneration and the
 * passive cooldown, sprint speed from taijutsu and the sharingan, the sharingan's drain and
 * switch-off, and copying the nearest player's seal code. Each test presets variables at join,
 * runs ticks, then checks the server values and the client copy.
 */
package net.mcreator.cromtasnarutomod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.cromtasnarutomod.CromtasNarutoModModVariables.PlayerVariables;
import net.minecraft.potion.Effects;

class PlayerTickTest extends ConsoleTest {
	@Test
	void tickRegeneratesChakraAndCountsDownTheCooldown() {
		PlayerVariables steve = join("Steve", variables -> {
			variables.MaxChakra = 1000;
			variables.Chakra = 900;
			variables.passive_cooldown = 3;
		});
		// A gain of 10 over twenty ticks, 900 to 910, averages 0.5 per tick, and the cooldown of 3
		// must stop at 0 rather than go negative.
		run("tick 20");
		assertEquals(910, steve.Chakra, 1e-9);
		assertEquals(0, steve.passive_cooldown);
		assertSynced("Steve");
		steve.Chakra = 1000;
		run("tick");
		assertEquals(1000, steve.Chakra);
	}

	@Test
	void sprintingGivesSpeedFromTaijutsuRaisedBySharingan() {
		PlayerVariables steve = join("Steve", variables -> variables.taijutsu = 10);
		run("tick");
		assertEquals(null, effect(console.player("Steve"), Effects.field_76424_c));
		run("set Steve sprinting true", "tick");
		assertEquals(7, effect(console.player("Steve"), Effects.field_76424_c).func_76458_c());
		steve.sharingan = true;
		steve.Chakra = 100;
		run("tick");
		assertEquals(9, effect(console.player("Steve"), Effects.field_76424_c).func_76458_c());
	}

	@Test
	void sharinganDrainsChakraAndSwitchesOffAtZero() {
		PlayerVariables steve = join("Steve", variables -> {
			variables.MaxChakra = 1000;
			variables.Chakra = 0.25;
			variables.sharingan = true;
		});
		// With the sharingan on, the expected net loss is 0.1 per tick: 0.25, 0.15, 0.05. The
		// third tick reaches -0.05 and must switch it off.
		run("tick 2");
		assertEquals(0.05, steve.Chakra, 1e-9);
		assertTrue(clientVars("Steve").sharingan);
		run("tick");
		assertFalse(steve.sharingan);
		assertFalse(clientVars("Steve").sharingan);
		run("tick");
		assertEquals(-0.05 + 0.5, steve.Chakra, 1e-9);
	}

	@Test
	void sharinganCopiesTheCodeOfTheNearestPlayerWithin20Blocks() {
		PlayerVariables steve = join("Steve", variables -> {
			variables.Chakra = 100;
			variables.sharingan = true;
		});
		join("Far", variables -> variables.technique = "");
		join("Alex", variables -> variables.technique = "");
		// Far, set at x 15, must be in reach and Alex, at x 30, out of it, so only Far's code 2 is
		// copied.
		run("set Far pos 15 64 0", "set Alex pos 30 64 0", "key Far two", "key Alex one", "tick");
		assertEquals("2", steve.copy_tech);
		// When no one is in reach, the old copy must be kept and not cleared.
		run("set Far pos 0 64 25", "key Alex two", "tick");
		assertEquals("2", clientVars("Steve").copy_tech);
		run("set Alex pos 5 64 5", "tick");
		assertEquals("12", clientVars("Steve").copy_tech);
	}
}
