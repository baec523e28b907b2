// Stand-in for Forge's event bus.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
    private final Set<Object> targets = new LinkedHashSet<>();

    /** Takes an object, for its instance listeners, or a class, for its static ones; once each. */
    public void register(Object target) {
        targets.add(target);
    }

    /** Calls every @SubscribeEvent method whose parameter type takes the event. */
    public void post(Object event) {
        for (Object target : targets) {
            boolean statics = target instanceof Class;
            for (Method method : (statics ? (Class<?>) target : target.getClass()).getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == statics
                        && method.getParameterCount() == 1 && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(statics ? null : target, event);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }
}
