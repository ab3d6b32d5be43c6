// Stand-in of Forge's mod loading: scans the classes beside the stand-in as Forge scans the mod jar,
// constructs the @Mod class, registers its @Mod.EventBusSubscriber classes on their bus, then posts
// the registry events, common setup and client setup on the mod bus. Runs once a process.
package net.minecraftforge.fml;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;

import net.minecraft.entity.EntityType;
import net.minecraft.particles.ParticleType;
import net.minecraft.potion.Effect;
import net.minecraft.potion.Effects;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class ModLoader {
	private static boolean loaded;

	@SuppressWarnings("unchecked")
	public static synchronized void load() {
		if (loaded)
			return;
		loaded = true;
		Configurator.setRootLevel(Level.INFO);
		// Only these two effects are registered before the mod runs; Forge's effect registry holds
		// every vanilla effect.
		ForgeRegistries.POTIONS.registerAll(Effects.field_76424_c, Effects.field_76441_p);
		try {
			List<Class<?>> classes = scan();
			Class<?> modClass = classes.stream().filter(type -> type.isAnnotationPresent(Mod.class)).findFirst()
					.orElseThrow(() -> new IllegalStateException("no @Mod class"));
			String modPackage = modClass.getPackage().getName() + ".";
			classes.removeIf(type -> !type.getName().startsWith(modPackage));
			CapabilityManager.INSTANCE.scannedClasses.addAll(classes);
			FMLJavaModLoadingContext.get().modId = modClass.getAnnotation(Mod.class).value();
			modClass.getConstructor().newInstance();
			IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
			for (Class<?> type : classes) {
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				if (subscriber != null)
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
			}
			// Posts just three registry events; Forge fires one for each registry.
			modBus.post(new RegistryEvent.Register<>(Effect.class, ForgeRegistries.POTIONS));
			modBus.post(new RegistryEvent.Register<>((Class<ParticleType<?>>) (Class<?>) ParticleType.class, ForgeRegistries.PARTICLE_TYPES));
			modBus.post(new RegistryEvent.Register<>((Class<EntityType<?>>) (Class<?>) EntityType.class, ForgeRegistries.ENTITIES));
			modBus.post(new FMLCommonSetupEvent());
			modBus.post(new FMLClientSetupEvent());
		} catch (ReflectiveOperationException | java.io.IOException | java.net.URISyntaxException e) {
			throw new IllegalStateException("mod loading failed", e);
		}
	}

	private static List<Class<?>> scan() throws java.io.IOException, java.net.URISyntaxException, ClassNotFoundException {
		Path root = Paths.get(ModLoader.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
				String name = root.relativize(file).toString().replace(File.separatorChar, '.');
				classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, ModLoader.class.getClassLoader()));
			}
		}
		return classes;
	}
}
