/*
 * Creates a rectangle as a closed four-point polyline. The points run top-left, top-right,
 * bottom-right, bottom-left, which is clockwise on screen.
 */
package com.belvidex.jboogie.commands;

import com.belvidex.jboogie.openapi.*;

import java.awt.geom.Point2D;
import java.util.*;

public class CommandCreateRectangle extends CommandCreatePolyline {
  public CommandCreateRectangle(Project project, DiId newId, DiId parentId, Double left, Double top, Double width, Double height) {
    // Example: left 10, top 20, width 30 and height 40 give corners at x 10 and 40, y 20 and 60.
    super(project, newId, parentId, corners(left.doubleValue(), top.doubleValue(), left.doubleValue() + width.doubleValue(),
        top.doubleValue() + height.doubleValue()), Boolean.TRUE);
  }

  private static List corners(double left, double top, double right, double bottom) {
    return Arrays.asList(new Point2D[] { new Point2D.Double(left, top), new Point2D.Double(right, top),
        new Point2D.Double(right, bottom), new Point2D.Double(left, bottom) });
  }
}
