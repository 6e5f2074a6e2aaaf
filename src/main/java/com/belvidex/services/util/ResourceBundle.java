/*
 * A static registry from bundle names to loaded java.util.ResourceBundle objects, through which
 * ResourceIds are turned into texts. A bundle resolves only between add and remove, and the
 * registry is shared by everything in the class loader.
 */
package com.belvidex.services.util;

import com.belvidex.services.swingx.ResourceId;

import java.util.*;

/** Texts come from the properties file named like the bundle class, while it is added. */
public class ResourceBundle {
  private static final Map bundles = new HashMap();

  public static String getName(Class bundleClass) {
    return bundleClass.getName();
  }

  public static void add(String bundleName, Class bundleClass) {
    // Loads only the properties format for the root locale through the bundle class's loader;
    // adding the same name again replaces the entry.
    bundles.put(bundleName, java.util.ResourceBundle.getBundle(bundleName, Locale.ROOT, bundleClass.getClassLoader(),
        java.util.ResourceBundle.Control.getControl(java.util.ResourceBundle.Control.FORMAT_PROPERTIES)));
  }

  public static void remove(String bundleName) {
    bundles.remove(bundleName);
  }

  public static String getString(ResourceId id) {
    java.util.ResourceBundle bundle = (java.util.ResourceBundle) bundles.get(id.getBundleName());
    if (bundle == null) {
      // A name never added, or already removed, fails the same way as a missing key, with
      // MissingResourceException.
      throw new MissingResourceException("Bundle not added", id.getBundleName(), id.getKey());
    }
    return bundle.getString(id.getKey());
  }
}
