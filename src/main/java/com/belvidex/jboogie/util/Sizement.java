package com.belvidex.jboogie.util;

/** Which sizes nodes take: their contents' (minimum), the smallest or the greatest. */
public enum Sizement {
  WIDTH_MINIMUM, WIDTH_SMALLEST, WIDTH_GREATEST, HEIGHT_MINIMUM, HEIGHT_SMALLEST, HEIGHT_GREATEST,
  WIDTH_HEIGHT_MINIMUM, WIDTH_HEIGHT_SMALLEST, WIDTH_HEIGHT_GREATEST
}
