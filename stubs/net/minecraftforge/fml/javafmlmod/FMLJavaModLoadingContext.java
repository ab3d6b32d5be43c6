// Stand-in of Forge's loading context: the mod bus and the id of the mod being loaded.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
	private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
	private final IEventBus modEventBus = new EventBus();
	public String modId = "minecraft";

	public static FMLJavaModLoadingContext get() {
		return INSTANCE;
	}

	public IEventBus getModEventBus() {
		return modEventBus;
	}
}
