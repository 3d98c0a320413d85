// Stand-in for App Inventor, which no registry here serves: only what GDictionary uses.
package com.google.appinventor.components.common;

/** The designer's palette drawers. */
public enum ComponentCategory {
    EXTENSION
}
