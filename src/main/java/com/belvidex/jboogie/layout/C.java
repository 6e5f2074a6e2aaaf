/*
 * A Rectangle2D.Double with a public four-value constructor and nothing else.
 */
package com.belvidex.jboogie.layout;

import java.awt.geom.Rectangle2D;

public class C extends Rectangle2D.Double {
  public C(double x, double y, double width, double height) {
    super(x, y, width, height);
  }
}
