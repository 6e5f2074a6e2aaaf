/*
 * Builds a Rectangle2D from an element's own x, y, width and height, using C for ellipses and
 * polylines and a Rectangle2D.Double otherwise.
 */
package com.belvidex.jboogie.layout;

import java.awt.geom.Rectangle2D;

import org.netbeans.jmiimpl.omg.uml2.diagraminterchange.*;

public class LayoutValidator {
  public Rectangle2D getShape(DiagramElementImpl e) {
    if (e instanceof EllipseImpl || e instanceof PolylineImpl) {
      return new C(e.x, e.y, e.width, e.height);
    }
    return new Rectangle2D.Double(e.x, e.y, e.width, e.height);
  }
}
