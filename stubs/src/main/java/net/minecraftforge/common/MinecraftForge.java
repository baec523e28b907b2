// Stand-in for Forge's main class and its event bus.
package net.minecraftforge.common;

import java.lang.reflect.*;
import java.util.*;

import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge {
    /** The game bus. */
    public static final EventBus EVENT_BUS = new EventBus();

    public static class EventBus {
        private final Set<Object> targets = new LinkedHashSet<>();

        /** Takes an object, for its instance listeners, or a class, for its static ones. */
        public void register(Object target) {
            targets.add(target);
        }

        public void post(Object event) {
            for (Object target : targets) {
                boolean statics = target instanceof Class;
                for (Method method : (statics ? (Class<?>) target : target.getClass()).getMethods()) {
                    if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == statics
                            && method.getParameterTypes()[0].isInstance(event)) {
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
}
