/*
 * Stand-in for AndroidEventBus (hehonghui, org.simple.eventbus), not served by Maven Central:
 * written from this project's callers. The thread a @Subscriber method runs on.
 */
package org.simple.eventbus;

public enum ThreadMode {
    /** The main (UI) thread. */
    MAIN
}
