/*
 * Checks that the seal keys one, two and three build a technique code on server and client, and
 * checks the techniques cast from such codes. For each technique it covers the printed
 * announcement, the chakra cost, the effects and entities it leaves, and the conditions that
 * refuse it. A successful cast clears the code.
 */
package net.mcreator.cromtasnarutomod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.cromtasnarutomod.CromtasNarutoModModVariables.PlayerVariables;
import net.mcreator.cromtasnarutomod.entity.ShadowCloneEntity;
import net.mcreator.cromtasnarutomod.item.FakeShurikenItem;
import net.mcreator.cromtasnarutomod.potion.ShadowControlledPotionEffect;
import net.mcreator.cromtasnarutomod.potion.WaterHidenPotionEffect;
import net.minecraft.entity.Entity;

class TechniqueKeysTest extends ConsoleTest {
	@Test
	void sealKeysComposeTheCodeOnServerAndClientUpToTenCharacters() {
		join("Steve", variables -> variables.technique = "");
		run("key Steve one", "key Steve two", "key Steve three");
		assertEquals("123", vars("Steve").technique);
		assertEquals("123", clientVars("Steve").technique);
		assertTrue(console.player("Steve").field_82175_bq);
		// After 123, seven more ones fill the code to ten characters, 1231111111, so the final two
		// is dropped.
		run("key Steve one", "key Steve one", "key Steve one", "key Steve one", "key Steve one", "key Steve one", "key Steve one", "key Steve two");
		assertEquals("1231111111", vars("Steve").technique);
		assertSynced("Steve");
	}

	@Test
	void substitutionPaysAnnouncesAndClearsTheCode() {
		join("Steve", NINJA);
		String printed = cast("Steve", "123");
		assertEquals("[Steve] Substitution Jutsu", printed.trim());
		// Substitution costs 50, taking chakra from 1000 to 950.
		assertEquals(950, vars("Steve").Chakra);
		assertTrue(vars("Steve").dodge);
		assertEquals("", vars("Steve").technique);
		assertSynced("Steve");
	}

	@Test
	void shadowControlCatchesTheNearestMobAndDrawsTheShadowOnTheNextTick() {
		join("Steve", NINJA);
		// The console prints "summoned mob" and then the id, so the third word is the id. The mob
		// summoned with 3 64 4 is nearer than the one with 9 64 12 and must be the one caught.
		Entity mob = console.entity(run("summon mob 3 64 4").trim().split(" ")[2]);
		run("summon mob 9 64 12");
		assertEquals("[Steve] Shadow Control Jutsu", cast("Steve", "231331321").trim());
		assertEquals(800, vars("Steve").Chakra);
		assertEquals(200, effect(mob, ShadowControlledPotionEffect.potion).func_76459_b());
		// Counts occurrences in the printed output: 25 shadow particles on the tick after the cast
		// and none on the tick after that.
		assertEquals(25, run("tick").split("particle cromtas_naruto_mod:shadow", -1).length - 1);
		assertEquals(0, run("tick").split("particle", -1).length - 1);
	}

	@Test
	void transformationThrowsAFakeShurikenFromTheEyes() {
		join("Steve", NINJA);
		assertEquals("[Steve] Transformation Jutsu", cast("Steve", "2222").trim());
		FakeShurikenItem.ArrowCustomEntity shuriken = (FakeShurikenItem.ArrowCustomEntity) console.world.getEntities().stream()
				.filter(entity -> entity instanceof FakeShurikenItem.ArrowCustomEntity).findFirst().orElseThrow(AssertionError::new);
		assertEquals(console.player("Steve"), shuriken.func_234616_v_());
		assertEquals(64 + 1.62 - 0.1, shuriken.func_226278_cu_(), 1e-5);
		assertEquals(0, shuriken.func_70242_d());
		assertEquals(1, shuriken.getKnockbackStrength());
		assertEquals(2, shuriken.func_213322_ci().func_82616_c(), 1e-6);
	}

	@Test
	void clonesAreSpawnedAndReleasedWithTheEffects() {
		join("Steve", NINJA);
		Entity mob = console.entity(run("summon mob 2 64 0").trim().split(" ")[2]);
		run("effect " + mob.func_145782_y() + " cromtas_naruto_mod:shadow_controlled 100");
		cast("Steve", "12");
		assertEquals(1, clones().size());
		cast("Steve", "1212");
		assertEquals(6, clones().size());
		// The first cast, 12, makes one clone and 1212 makes five more. The two casts together
		// take 500 chakra, 100 and then 400.
		assertEquals(1000 - 100 - 400, vars("Steve").Chakra);
		cast("Steve", "2123");
		assertNotNull(effect(console.player("Steve"), WaterHidenPotionEffect.potion));
		// The single seal 2 releases everything: the clones are removed, the water hiden effect
		// leaves Steve, and the shadow control set by the effect verb leaves the mob.
		assertEquals("[Steve] Release", cast("Steve", "2").trim());
		assertEquals(0, clones().size());
		assertNull(effect(console.player("Steve"), WaterHidenPotionEffect.potion));
		assertNull(effect(mob, ShadowControlledPotionEffect.potion));
	}

	private List<Entity> clones() {
		return console.world.getEntities().stream().filter(entity -> entity instanceof ShadowCloneEntity).collect(Collectors.toList());
	}

	@Test
	void techniqueConditionsAndChakraBoundary() {
		PlayerVariables steve = join("Steve", NINJA);
		steve.genjutsu = 2;
		// A genjutsu stat of 3 is the least that casts 331; with 2, nothing is printed.
		assertEquals("", cast("Steve", "331"));
		steve.genjutsu = 3;
		assertEquals("[Steve] Genjutsu", cast("Steve", "331").trim());
		assertTrue(steve.GenjutsuDodge);
		steve.water = false;
		assertEquals("", cast("Steve", "2123"));
		assertNull(effect(console.player("Steve"), WaterHidenPotionEffect.potion));
		steve.Chakra = 50;
		// Exactly 50 chakra pays for substitution and leaves 0, while 49.9 is refused, so the full
		// cost must be on hand.
		assertEquals("[Steve] Substitution Jutsu", cast("Steve", "123").trim());
		assertEquals(0, steve.Chakra);
		steve.Chakra = 49.9;
		assertEquals("", cast("Steve", "123"));
		steve.Chakra = 500;
		// A ninjutsu stat of 0 refuses substitution even with 500 chakra.
		steve.ninjutsu = 0;
		assertEquals("", cast("Steve", "123"));
		steve.ninjutsu = 5;
		// With 500 chakra and ninjutsu 5, code 13 casts nothing and takes no chakra, yet the code
		// is still cleared.
		assertEquals("", cast("Steve", "13"));
		assertEquals(500, steve.Chakra);
		assertEquals("", steve.technique);
		assertSynced("Steve");
	}

	@Test
	void specialSkillTogglesTheSharinganOnlyForItsOwner() {
		PlayerVariables steve = join("Steve", variables -> variables.special_skill = "");
		// An empty special_skill makes the key do nothing.
		run("key Steve special_skill");
		assertFalse(steve.sharingan);
		steve.special_skill = "sharingan";
		run("key Steve special_skill");
		assertTrue(clientVars("Steve").sharingan);
		run("key Steve special_skill");
		assertFalse(clientVars("Steve").sharingan);
	}

	@Test
	void secondSpecialSkillCopiesWhenSneakingElsePaysForTheGenjutsu() {
		PlayerVariables steve = join("Steve", variables -> {
			variables.special_skill = "sharingan";
			variables.sharingan = true;
			variables.Chakra = 49;
			variables.technique = "3";
		});
		// When sneaking with the sharingan, the key loads the copied code into technique. Before
		// copy_tech is set here, the code must stay 3.
		run("set Steve sneaking true", "key Steve special_skill_2nd");
		assertEquals("3", steve.technique);
		steve.copy_tech = "2123";
		run("key Steve special_skill_2nd");
		assertEquals("2123", clientVars("Steve").technique);
		run("set Steve sneaking false");
		// When standing, the key pays for a genjutsu instead: 49 chakra is refused with no output,
		// and 50 casts it and leaves 0.
		assertEquals("", run("key Steve special_skill_2nd"));
		assertFalse(steve.GenjutsuDodge);
		steve.Chakra = 50;
		assertEquals("[Steve] Genjutsu", run("key Steve special_skill_2nd").trim());
		assertEquals(0, steve.Chakra);
		assertTrue(clientVars("Steve").GenjutsuDodge);
	}
}
