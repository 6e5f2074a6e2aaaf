package com.belvidex.jboogie.util;

/** The direction of a nudge. */
public enum Nudge {
  UP, DOWN, LEFT, RIGHT
}
