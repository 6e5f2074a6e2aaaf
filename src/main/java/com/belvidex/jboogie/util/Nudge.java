/*
 * The four directions in which a nudge moves nodes.
 */
package com.belvidex.jboogie.util;

public enum Nudge {
  UP, DOWN, LEFT, RIGHT
}
