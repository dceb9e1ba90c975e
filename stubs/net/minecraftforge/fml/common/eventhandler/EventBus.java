// Stand-in for Forge's EventBus: calls each registered @SubscribeEvent method that takes the event.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
	public final List<Object> handlers = new ArrayList<>();

	public void register(Object target) {
		handlers.add(target);
	}

	/**
	 * Later handlers still run after a cancel; Forge skips them unless they accept canceled
	 * events.
	 */
	public boolean post(Event event) {
		for (Object target : handlers) {
			for (Method method : target.getClass().getMethods()) {
				if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(target, event);
					} catch (InvocationTargetException e) {
						throw new RuntimeException(e.getCause());
					} catch (IllegalAccessException e) {
						throw new RuntimeException(e);
					}
				}
			}
		}
		return event.isCanceled();
	}
}
