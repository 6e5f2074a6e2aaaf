/*
 * Ways to spread nodes evenly: by horizontal or vertical gaps or by centres.
 */
package com.belvidex.jboogie.util;

public enum Distribute {
  H_SPACING, H_CENTERS, V_SPACING, V_CENTERS
}
