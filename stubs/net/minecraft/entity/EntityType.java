// Stand-in of Minecraft's entity type: a registry entry built by its builder. The stand-in spawns
// nothing by type, so the factory is not kept.
package net.minecraft.entity;

import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	public interface IFactory<T extends Entity> {
		T create(EntityType<T> type, World world);
	}

	public static class Builder<T extends Entity> {
		public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
			return new Builder<>();
		}

		public EntityType<T> func_206830_a(String id) {
			return new EntityType<>();
		}
	}
}
