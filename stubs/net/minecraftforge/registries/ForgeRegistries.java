// Stand-in of Forge's registries that the mod registers into.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.particles.ParticleType;
import net.minecraft.potion.Effect;
import net.minecraft.util.ResourceLocation;

/**
 * Only three registries; Forge's has blocks, items and more.
 */
public class ForgeRegistries {
	public static final IForgeRegistry<Effect> POTIONS = new Registry<>();
	public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = new Registry<>();
	public static final IForgeRegistry<EntityType<?>> ENTITIES = new Registry<>();

	private static class Registry<V extends ForgeRegistryEntry<?>> implements IForgeRegistry<V> {
		private final Map<ResourceLocation, V> values = new LinkedHashMap<>();

		@Override
		public void register(V value) {
			// A null name is stored here; Forge throws.
			values.put(value.getRegistryName(), value);
		}

		@Override
		@SafeVarargs
		public final void registerAll(V... values) {
			for (V value : values)
				register(value);
		}

		@Override
		public V getValue(ResourceLocation key) {
			return values.get(key);
		}
	}
}
