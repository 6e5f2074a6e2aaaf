/*
 * Equality that accepts null: two nulls are equal, otherwise the first value's equals decides.
 */
package com.belvidex.services.util;

public class Utils {
  public static boolean equals(Object a, Object b) {
    return a == null ? b == null : a.equals(b);
  }
}
