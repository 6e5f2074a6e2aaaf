package com.belvidex.services.util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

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
