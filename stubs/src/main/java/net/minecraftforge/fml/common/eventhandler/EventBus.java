// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.event.RegistryEvent;

public class EventBus {
    private final List<Object[]> listeners = new ArrayList<>();

    public void register(Object target) {
        boolean isClass = target instanceof Class;
        Class<?> cls = isClass ? (Class<?>) target : target.getClass();
        for (Method method : cls.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass && method.getParameterCount() == 1) {
                listeners.add(new Object[] {isClass ? null : target, method});
            }
        }
    }

    public boolean post(Event event) {
        // Runs listeners in registration order, with no priorities or receiveCanceled as in Forge.
        for (Object[] listener : listeners) {
            Method method = (Method) listener[1];
            if (!method.getParameterTypes()[0].isInstance(event) || !genericMatches(method, event)) {
                continue;
            }
            try {
                method.invoke(listener[0], event);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Event handler " + method + " failed", e.getCause() == null ? e : e.getCause());
            }
        }
        // Always false; Forge returns whether the event was cancelled.
        return false;
    }

    private static boolean genericMatches(Method method, Event event) {
        if (!(event instanceof RegistryEvent.Register)) {
            return true;
        }
        Type type = method.getGenericParameterTypes()[0];
        if (!(type instanceof ParameterizedType)) {
            return true;
        }
        Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
        return arg == ((RegistryEvent.Register<?>) event).getGenericType();
    }
}
