// Stand-in for App Inventor, which no registry here serves: only what GDictionary uses.
package com.google.appinventor.components.runtime;

import android.app.Activity;

/** A Screen: the app's Screen subclasses it and handles the events of its components. */
public class Form extends Activity implements ComponentContainer {
    @Override
    public Form $form() {
        return this;
    }

    @Override
    public Activity $context() {
        return this;
    }

    /** Receives an event of one of the Screen's components; by itself it handles none. */
    public void dispatchEvent(AndroidNonvisibleComponent component, String eventName, Object... args) {
    }
}
