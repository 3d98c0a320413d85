// Stand-in for App Inventor, which no registry here serves: only what GDictionary uses.
package com.google.appinventor.components.annotations;

/** The permissions that App Inventor writes into the app's manifest for the component. */
public @interface UsesPermissions {
    String[] permissionNames();
}
