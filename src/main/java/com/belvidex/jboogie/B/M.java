package com.belvidex.jboogie.B;

/** Resize mode of a node: A resizable, J not resizable. */
public enum M {
  A, J
}
