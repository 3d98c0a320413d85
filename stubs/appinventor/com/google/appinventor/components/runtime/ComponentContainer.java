// Stand-in for App Inventor, which no registry here serves: only what GDictionary uses.
package com.google.appinventor.components.runtime;

import android.app.Activity;

/** What a component is created in: its Screen and the Screen's context. */
public interface ComponentContainer {
    Form $form();

    Activity $context();
}
