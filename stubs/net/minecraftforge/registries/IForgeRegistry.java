// Stand-in of Forge's registry interface.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

/**
 * Far fewer methods than Forge's.
 */
public interface IForgeRegistry<V> {
	void register(V value);

	@SuppressWarnings("unchecked")
	void registerAll(V... values);

	V getValue(ResourceLocation key);
}
