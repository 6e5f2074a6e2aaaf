package com.belvidex.services.util;

public class Utils {
  /** Null-safe equality. */
  public static boolean equals(Object a, Object b) {
    return a == null ? b == null : a.equals(b);
  }
}
