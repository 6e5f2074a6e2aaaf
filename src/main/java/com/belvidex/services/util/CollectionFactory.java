/*
 * Static helpers returning new, empty, untyped ArrayList and HashSet instances; the size argument
 * only sets the initial capacity.
 */
package com.belvidex.services.util;

import java.util.*;

public class CollectionFactory {
  public static List createArrayList() {
    return new ArrayList();
  }

  public static List createArrayList(int size) {
    return new ArrayList(size);
  }

  public static Set createHashSet() {
    return new HashSet();
  }
}
