package net.mcreator.cromtasnarutomod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.function.Consumer;

import console.Console;
import net.mcreator.cromtasnarutomod.CromtasNarutoModModVariables.PlayerVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;

/** Drives the mod through a fresh console (server and clients); the mod itself loads once. */
abstract class ConsoleTest {
	final Console console = new Console();

	/** Runs console lines and returns what they printed. */
	String run(String... lines) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			for (String line : lines)
				console.exec(line);
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}

	/** Joins a player and gives it known variables, synced to its client. */
	PlayerVariables join(String name, Consumer<PlayerVariables> setup) {
		run("join " + name);
		PlayerVariables variables = vars(name);
		setup.accept(variables);
		variables.syncPlayerVariables(console.player(name));
		return variables;
	}

	static final Consumer<PlayerVariables> NINJA = variables -> {
		variables.ninjutsu = 5;
		variables.genjutsu = 5;
		variables.water = true;
		variables.MaxChakra = 1000;
		variables.Chakra = 1000;
	};

	/** Presses the hand seals of a code, then the use-technique key. */
	String cast(String name, String code) {
		for (char seal : code.toCharArray())
			run("key " + name + " " + new String[]{"one", "two", "three"}[seal - '1']);
		return run("key " + name + " use_technique");
	}

	PlayerVariables vars(String name) {
		return of(console.player(name));
	}

	PlayerVariables clientVars(String name) {
		return of(console.player(name).client.field_71439_g);
	}

	static PlayerVariables of(Entity entity) {
		return entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseThrow(AssertionError::new);
	}

	static String caps(Entity entity) {
		return entity.serializeNBT().func_74775_l("ForgeCaps").toString();
	}

	/** The client's copy of the variables equals the server's. */
	void assertSynced(String name) {
		assertEquals(caps(console.player(name)), caps(console.player(name).client.field_71439_g));
	}

	static EffectInstance effect(Entity entity, Effect effect) {
		return ((LivingEntity) entity).func_70651_bq().stream().filter(instance -> instance.func_188419_a() == effect).findFirst().orElse(null);
	}
}
