/*
 * Ways to align nodes: by four edges, two centre lines, or to the grid.
 */
package com.belvidex.jboogie.util;

public enum Alignment {
  ALIGN_TOPS, ALIGN_BOTTOMS, ALIGN_LEFTS, ALIGN_RIGHTS, ALIGN_H_CENTERS, ALIGN_V_CENTERS, ALIGN_TO_GRID
}
