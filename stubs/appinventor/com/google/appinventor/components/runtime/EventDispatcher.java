// Stand-in for App Inventor, which no registry here serves: only what GDictionary uses.
package com.google.appinventor.components.runtime;

/** Hands a component's events to its Screen. */
public final class EventDispatcher {
    private EventDispatcher() {
    }

    public static void dispatchEvent(AndroidNonvisibleComponent component, String eventName, Object... args) {
        component.form.dispatchEvent(component, eventName, args);
    }
}
