// Stand-in of Forge's event bus: @SubscribeEvent methods of a class (static) or an object
// (instance), and consumers added with addListener.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Has no cancellation and no generic-listener method, and post returns nothing, where Forge's
 * returns whether the event was cancelled.
 */
public class EventBus implements IEventBus {
	private static class Listener {
		final Object owner;
		final Consumer<Event> handler;

		Listener(Object owner, Consumer<Event> handler) {
			this.owner = owner;
			this.handler = handler;
		}
	}

	private final List<Listener> listeners = new ArrayList<>();

	@Override
	public void register(Object target) {
		boolean statics = target instanceof Class;
		Class<?> type = statics ? (Class<?>) target : target.getClass();
		for (Method method : type.getDeclaredMethods()) {
			if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != statics)
				continue;
			method.setAccessible(true);
			Class<?> eventType = method.getParameterTypes()[0];
			Type parameter = method.getGenericParameterTypes()[0];
			Class<?> argument = parameter instanceof ParameterizedType ? raw(((ParameterizedType) parameter).getActualTypeArguments()[0]) : null;
			listeners.add(new Listener(target, event -> {
				if (eventType.isInstance(event) && (argument == null || ((GenericEvent<?>) event).getGenericType() == argument))
					invoke(method, statics ? null : target, event);
			}));
		}
	}

	private static Class<?> raw(Type type) {
		return type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type;
	}

	private static void invoke(Method method, Object target, Event event) {
		try {
			method.invoke(target, event);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void unregister(Object target) {
		listeners.removeIf(listener -> listener.owner == target);
	}

	/**
	 * The consumer's event type is erased, so an event of another type is told apart by the
	 * ClassCastException that the consumer's own cast throws on entry.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Consumer<T> consumer) {
		listeners.add(new Listener(consumer, event -> {
			try {
				accept((Consumer<Event>) consumer, event);
			} catch (ClassCastException e) {
				StackTraceElement top = e.getStackTrace()[0];
				if (!top.getClassName().equals(EventBus.class.getName()) && !top.getClassName().equals(consumer.getClass().getName()))
					throw e;
			}
		}));
	}

	private static void accept(Consumer<Event> consumer, Event event) {
		consumer.accept(event);
	}

	@Override
	public void post(Event event) {
		// Listeners run in the order they were added; Forge orders them by priority first.
		for (Listener listener : new ArrayList<>(listeners))
			listener.handler.accept(event);
	}
}
