// Stand-in for App Inventor, which no registry here serves: only what GDictionary uses.
package com.google.appinventor.components.annotations;

/** Marks a method that raises one of the component's events. */
public @interface SimpleEvent {
    String description();
}
