/*
 * Z-order moves: to the very back or front, or one step back or forward.
 */
package com.belvidex.jboogie.util;

public enum Arrangement {
  BRING_TO_BACK, BRING_TO_FRONT, SEND_BACKWARD, SEND_FORWARD
}
