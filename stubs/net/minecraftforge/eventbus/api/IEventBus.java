// Stand-in of Forge's event bus API.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
	void register(Object target);

	void unregister(Object target);

	<T extends Event> void addListener(Consumer<T> consumer);

	void post(Event event);
}
