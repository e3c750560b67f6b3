/*
 * Stand-in for MVPArms (JessYanCoding, com.jess.arms), not served by Maven Central: written from
 * this project's callers. The framework's event bus, handed on to AndroidEventBus
 * (org.simple.eventbus).
 */
package com.jess.arms.integration;

import org.simple.eventbus.EventBus;

public final class EventBusManager {
    private static final EventBusManager INSTANCE = new EventBusManager();

    private EventBusManager() {
    }

    public static EventBusManager getInstance() {
        return INSTANCE;
    }

    /** Registers the subscriber's @Subscriber methods. */
    public void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    /** Unregisters the subscriber. */
    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    /** Posts the event under the default tag. */
    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
