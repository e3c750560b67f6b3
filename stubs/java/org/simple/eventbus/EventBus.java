/*
 * Stand-in for AndroidEventBus (hehonghui, org.simple.eventbus), not served by Maven Central:
 * written from this project's callers. register() collects an object's @Subscriber methods (its
 * class and superclasses, any visibility); post(event, tag) calls, on the main thread, each one
 * whose tag is the post's and whose parameter type the event is an instance of (a primitive
 * parameter takes its boxed type); post(event) uses the default tag.
 */
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EventBus {
    public static final String DEFAULT_TAG = "default_tag";
    private static final String TAG = "EventBus";
    private static final EventBus DEFAULT = new EventBus();

    /** Registered objects (by identity) and their subscriber methods. */
    private final Map<Identity, List<Method>> mSubscribers = new LinkedHashMap<>();

    private EventBus() {
    }

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        List<Method> methods = new ArrayList<>();
        for (Class<?> type = subscriber.getClass(); type != null && !isPlatformClass(type); type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscriber.class) && method.getParameterTypes().length == 1) {
                    method.setAccessible(true);
                    methods.add(method);
                }
            }
        }
        synchronized (mSubscribers) {
            mSubscribers.putIfAbsent(new Identity(subscriber), methods);
        }
    }

    public void unregister(Object subscriber) {
        synchronized (mSubscribers) {
            mSubscribers.remove(new Identity(subscriber));
        }
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        List<Object[]> deliveries = new ArrayList<>();
        synchronized (mSubscribers) {
            for (Map.Entry<Identity, List<Method>> entry : mSubscribers.entrySet()) {
                for (Method method : entry.getValue()) {
                    if (method.getAnnotation(Subscriber.class).tag().equals(tag)
                            && boxed(method.getParameterTypes()[0]).isInstance(event)) {
                        deliveries.add(new Object[]{entry.getKey(), method});
                    }
                }
            }
        }
        Handler mainHandler = new Handler(Looper.getMainLooper());
        for (Object[] delivery : deliveries) {
            mainHandler.post(() -> deliver((Identity) delivery[0], (Method) delivery[1], event));
        }
    }

    private void deliver(Identity subscriber, Method method, Object event) {
        synchronized (mSubscribers) {
            if (!mSubscribers.containsKey(subscriber)) {
                return; // unregistered since the post
            }
        }
        try {
            method.invoke(subscriber.object, event);
        } catch (InvocationTargetException e) {
            Log.e(TAG, "Subscriber " + method + " failed", e.getCause());
        } catch (IllegalAccessException e) {
            Log.e(TAG, "Subscriber " + method + " not callable", e);
        }
    }

    private static boolean isPlatformClass(Class<?> type) {
        String name = type.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.");
    }

    private static Class<?> boxed(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == boolean.class) return Boolean.class;
        if (type == long.class) return Long.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }

    /** Keys subscribers by identity, whatever their equals() says. */
    private static final class Identity {
        final Object object;

        Identity(Object object) {
            this.object = object;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Identity && ((Identity) other).object == object;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(object);
        }
    }
}
