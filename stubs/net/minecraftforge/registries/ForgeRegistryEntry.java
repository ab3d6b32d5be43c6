// Stand-in of Forge's registry entry: a name without a namespace takes the loading mod's id.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class ForgeRegistryEntry<V> {
	private ResourceLocation registryName;

	@SuppressWarnings("unchecked")
	public final V setRegistryName(String name) {
		registryName = name.contains(":") ? new ResourceLocation(name) : new ResourceLocation(FMLJavaModLoadingContext.get().modId, name);
		return (V) this;
	}

	public final ResourceLocation getRegistryName() {
		return registryName;
	}
}
