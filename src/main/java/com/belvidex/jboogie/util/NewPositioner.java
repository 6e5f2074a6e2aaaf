/*
 * Places an element by writing the stored point into its x and y, which are relative to its
 * container; size stays as it is.
 */
package com.belvidex.jboogie.util;

import java.awt.geom.Point2D;

import org.netbeans.jmiimpl.omg.uml2.diagraminterchange.DiagramElementImpl;

public class NewPositioner {
  private final Point2D position;

  public NewPositioner(Point2D position) {
    this.position = position;
  }

  public void position(DiagramElementImpl element) {
    element.x = position.getX();
    element.y = position.getY();
  }
}
