package com.belvidex.jboogie.util;

/** Equal gaps or equal centre spacing, horizontally or vertically. */
public enum Distribute {
  H_SPACING, H_CENTERS, V_SPACING, V_CENTERS
}
