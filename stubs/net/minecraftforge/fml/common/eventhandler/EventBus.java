// Plain stand-in of Forge's EventBus (stubs/: Forge can't be had here): registered objects get each
// posted event in their @SubscribeEvent methods that take its type.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {
    private final List<Object> listeners = new CopyOnWriteArrayList<>();

    public void register(Object target) {
        if (!this.listeners.contains(target)) {
            this.listeners.add(target);
        }
    }

    public void unregister(Object object) {
        this.listeners.remove(object);
    }

    public boolean post(Event event) {
        for (Object listener : this.listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener, event);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    } catch (InvocationTargetException e) {
                        throw new RuntimeException(e.getCause());
                    }
                }
            }
        }
        // Always false in this stub, unlike Forge, whose post returns true when a listener has
        // cancelled a cancelable event.
        return false;
    }
}
