// Stand-in for App Inventor, which no registry here serves: only what GDictionary uses.
package com.google.appinventor.components.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a method that the blocks call; kept at run time, where the Screen looks its blocks up. */
@Retention(RetentionPolicy.RUNTIME)
public @interface SimpleFunction {
    String description();
}
