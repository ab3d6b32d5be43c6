/*
 * Drives the two tick-driven effects through the console, one tick at a time. The shuriken
 * transform test traces motion and yaw from the moment the effect is applied until sneaking ends
 * it. The water hiding test checks that invisibility is added only while the player is in water,
 * and how long it lingers afterwards.
 */
package net.mcreator.cromtasnarutomod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import net.mcreator.cromtasnarutomod.potion.ShurikenTransformPotionEffect;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.vector.Vector3d;

class EffectsTest extends ConsoleTest {
	@Test
	void shurikenTransformLaunchesTurnsPushesSidewaysAndEndsOnSneaking() {
		join("Steve", variables -> {
		});
		ServerPlayerEntity steve = console.player("Steve");
		run("set Steve yaw 10", "effect Steve cromtas_naruto_mod:shuriken_transform 100");
		// Applying the effect launches the player upward with motion (0, 2, 0) and turns the yaw
		// from 10 to 100.
		assertEquals("0.0 2.0 0.0", motion(steve.func_213322_ci()));
		assertEquals(100, steve.field_70177_z);
		assertEquals(100, steve.field_70761_aq);
		assertEquals(100, steve.field_70759_as);
		run("tick");
		// After one tick the motion is (0, 1, 1): y is halved and z gains a push of 1.
		assertEquals("0.0 1.0 1.0", motion(steve.func_213322_ci()));
		run("set Steve yaw 0", "set Steve onground false", "set Steve motion 0 -0.5 0", "tick");
		// With yaw 0, in the air and moving down at -0.5, the push lands on x and y keeps -0.5.
		assertEquals("1.0 -0.5 0.0", motion(steve.func_213322_ci()));
		run("set Steve sneaking true", "tick");
		// Sneaking removes the effect on the next tick.
		assertNull(effect(steve, ShurikenTransformPotionEffect.potion));
	}

	/**
	 * Formats the motion as space-separated text so that one assertEquals checks all three
	 * components.
	 */
	private static String motion(Vector3d motion) {
		return motion.func_82615_a() + " " + motion.func_82617_b() + " " + motion.func_82616_c();
	}

	@Test
	void waterHidenRenewsInvisibilityOnlyInWater() {
		join("Steve", variables -> {
		});
		ServerPlayerEntity steve = console.player("Steve");
		run("effect Steve cromtas_naruto_mod:water_hiden 100", "tick");
		// On dry land the tick adds no invisibility.
		assertNull(effect(steve, Effects.field_76441_p));
		run("set Steve inwater true", "tick 5");
		// After five ticks in water, 19 ticks of invisibility remain.
		assertEquals(19, effect(steve, Effects.field_76441_p).func_76459_b());
		run("set Steve inwater false", "tick 18");
		// Out of water, 18 ticks later one tick of the 19 is still left, so the effect is still
		// there.
		assertNotNull(effect(steve, Effects.field_76441_p));
		run("tick");
		// The 19th tick after leaving the water uses up the remaining duration, and the
		// invisibility is gone.
		assertNull(effect(steve, Effects.field_76441_p));
	}
}
