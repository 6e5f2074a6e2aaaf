package com.belvidex.jboogie.util;

/** Where an element moves in its container's z-order. */
public enum Arrangement {
  BRING_TO_BACK, BRING_TO_FRONT, SEND_BACKWARD, SEND_FORWARD
}
