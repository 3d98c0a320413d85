// Stand-in for App Inventor, which no registry here serves: only what GDictionary uses.
package com.google.appinventor.components.annotations;

/** Marks a component class; external for an extension. */
public @interface SimpleObject {
    boolean external();
}
