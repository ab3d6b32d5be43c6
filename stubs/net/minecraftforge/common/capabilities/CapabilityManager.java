// Stand-in of Forge's capability manager: registering a capability sets every static
// @CapabilityInject field of that type in the scanned classes.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class CapabilityManager {
	public static final CapabilityManager INSTANCE = new CapabilityManager();
	public final List<Class<?>> scannedClasses = new ArrayList<>();

	/**
	 * Registering a type twice re-injects a new capability here, where Forge rejects a repeat
	 * registration.
	 */
	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		Capability<T> capability = new Capability<>(storage, factory);
		for (Class<?> scanned : scannedClasses) {
			for (Field field : scanned.getDeclaredFields()) {
				CapabilityInject inject = field.getAnnotation(CapabilityInject.class);
				if (inject != null && inject.value() == type && Modifier.isStatic(field.getModifiers())) {
					try {
						field.setAccessible(true);
						field.set(null, capability);
					} catch (IllegalAccessException e) {
						throw new RuntimeException(e);
					}
				}
			}
		}
	}
}
