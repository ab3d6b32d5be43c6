/*
 * Checks the three commands end to end through the console harness. Players join with known
 * variables, and command lines run as the console or as a player. Results are checked both on the
 * server-side variables that join returns and on each client's copy read through clientVars.
 * Checking the client copy shows that a change was also synced, not just stored on the server.
 */
package net.mcreator.cromtasnarutomod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.cromtasnarutomod.CromtasNarutoModModVariables.PlayerVariables;

class CommandsTest extends ConsoleTest {
	@Test
	void setChakraSetsMaxAndCurrentForTheNamedPlayers() {
		// Chakra starts at 1 so that a player the command must not touch is easy to tell apart.
		PlayerVariables steve = join("Steve", variables -> variables.Chakra = 1);
		PlayerVariables alex = join("Alex", variables -> variables.Chakra = 1);
		run("/setchakra Steve 250");
		// One command sets both MaxChakra and Chakra, and the client copy already carries them.
		assertEquals(250, clientVars("Steve").MaxChakra);
		assertEquals(250, clientVars("Steve").Chakra);
		assertEquals(1, alex.Chakra);
		// The @a selector reaches every online player, so both players' values change.
		run("/setchakra @a 300");
		assertEquals(300, steve.Chakra);
		assertEquals(300, alex.MaxChakra);
		// Run as Steve, the command targets only Alex; Steve keeps the 300 from the previous step.
		run("run Steve setchakra Alex 120");
		assertEquals(120, clientVars("Alex").Chakra);
		assertEquals(300, steve.Chakra);
	}

	@Test
	void setChakraMistakesChangeNothing() {
		PlayerVariables steve = join("Steve", variables -> variables.MaxChakra = 400);
		// An unknown name changes no one; a non-numeric value fails with the parser's message and
		// leaves MaxChakra at 400.
		run("/setchakra Nobody 100");
		assertTrue(run("/setchakra Steve abc").contains("Expected double"));
		assertEquals(400, steve.MaxChakra);
	}

	@Test
	void setChakraToZeroRollsThePlayerAgainAtTheNextLogin() {
		join("Steve", variables -> variables.clan = "Hatake");
		// A MaxChakra of 0 at login counts as a new player, so both MaxChakra and the clan are
		// rolled again.
		run("/setchakra Steve 0", "quit Steve", "join Steve");
		assertNotEquals(0, vars("Steve").MaxChakra);
		assertNotEquals("Hatake", vars("Steve").clan);
	}

	@Test
	void setClanTakesAnyWord() {
		join("Steve", variables -> variables.clan = "Uchiha");
		run("/setclan Steve Nara");
		assertEquals("Nara", clientVars("Steve").clan);
	}

	@Test
	void setSharinganGivesTheSkillToThePlayerThatRunsIt() {
		PlayerVariables steve = join("Steve", variables -> variables.special_skill = "");
		run("/setsharingan");
		assertEquals("", steve.special_skill);
		// Run by Steve, the command gives him the skill, and pressing special_skill then turns the
		// sharingan on.
		run("run Steve setsharingan", "key Steve special_skill");
		assertEquals("sharingan", clientVars("Steve").special_skill);
		assertTrue(clientVars("Steve").sharingan);
	}
}
