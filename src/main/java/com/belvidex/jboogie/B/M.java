/*
 * Resize mode that E hands out for an element kind.
 */
package com.belvidex.jboogie.B;

/** Resize mode: A resizable, J not. */
public enum M {
  A, J
}
