package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

/**
 * Stand-in for the Bukkit API's PluginManager: installed plug-ins and event listeners.
 */
public class PluginManager {

    private final List<Listener> listeners = new ArrayList<>();

    /**
     * The stand-in server counts PlaceholderAPI as installed beside the plug-in it loads.
     */
    public boolean isPluginEnabled(String name) {
        return name.equals("PlaceholderAPI");
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        // The plugin is ignored; Bukkit refuses listeners of a disabled plugin.
        listeners.add(listener);
    }

    /**
     * Calls each registered @EventHandler method whose parameter is the event's type.
     */
    public void callEvent(Object event) {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener, event);
                    } catch (InvocationTargetException e) {
                        // Rethrows, where Bukkit logs a handler's failure and goes on.
                        throw new IllegalStateException("Could not pass event " + event.getClass().getSimpleName(), e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
