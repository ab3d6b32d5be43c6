/*
 * Entry point that Forge constructs for the mod id cromtas_naruto_mod. The constructor builds the
 * elements, which register the player-variable listener and the key-press network message. It then
 * subscribes this instance to the mod event bus, where the three registry handlers add the mod's
 * effects, particle type and entity types. PACKET_HANDLER is static, so it exists before the
 * constructor runs, and elements can register messages on it straight away.
 */
package net.mcreator.cromtasnarutomod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.mcreator.cromtasnarutomod.entity.ShadowCloneEntity;
import net.mcreator.cromtasnarutomod.item.FakeShurikenItem;
import net.mcreator.cromtasnarutomod.particle.ShadowParticle;
import net.mcreator.cromtasnarutomod.potion.ShadowControlledPotionEffect;
import net.mcreator.cromtasnarutomod.potion.ShurikenTransformPotionEffect;
import net.mcreator.cromtasnarutomod.potion.WaterHidenPotionEffect;
import net.minecraft.entity.EntityType;
import net.minecraft.particles.ParticleType;
import net.minecraft.potion.Effect;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

/**
 * The mod class the host constructs. It creates the mod elements and registers the effects, the
 * particle type and the entity types on the mod event bus.
 */
@Mod("cromtas_naruto_mod")
public class CromtasNarutoModMod {
	public static final Logger LOGGER = LogManager.getLogger(CromtasNarutoModMod.class);
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both predicates compare against "1", so a client and server connect on this channel only
	 * when each reports exactly that protocol string.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("cromtas_naruto_mod", "cromtas_naruto_mod"),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Public so other code can reach the elements through the mod instance; it is set once, in the
	 * constructor.
	 */
	public CromtasNarutoModModElements elements;

	public CromtasNarutoModMod() {
		elements = new CromtasNarutoModModElements();
		// The instance is registered, not the class, because the handlers below are instance
		// methods; a class registration would find only static ones.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEffects(RegistryEvent.Register<Effect> event) {
		// Reading each static potion field loads its class, and the private constructor has
		// already set the registry name the registry needs.
		event.getRegistry().registerAll(ShurikenTransformPotionEffect.potion, WaterHidenPotionEffect.potion, ShadowControlledPotionEffect.potion);
	}

	@SubscribeEvent
	public void registerParticles(RegistryEvent.Register<ParticleType<?>> event) {
		// The registry name "shadow" is set in ShadowParticle's static initializer, which runs
		// before this read returns the field.
		event.getRegistry().register(ShadowParticle.particle);
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		// The projectile and the clone entity type both get their registry names in static
		// initializers, so reading the fields here is enough to make them registrable.
		event.getRegistry().registerAll(FakeShurikenItem.arrow, ShadowCloneEntity.entity);
	}
}
