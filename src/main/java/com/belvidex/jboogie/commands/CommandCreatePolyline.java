/*
 * Creates a polyline over the given points, open or closed, and derives its x, y, width and height
 * from them before appending it to the parent.
 */
package com.belvidex.jboogie.commands;

import com.belvidex.jboogie.command_framework.AbstractCommand;
import com.belvidex.jboogie.openapi.*;

import java.awt.geom.*;
import java.util.*;

import org.netbeans.jmiimpl.omg.uml2.diagraminterchange.PolylineImpl;

/** Its bounds enclose the points. */
public class CommandCreatePolyline extends AbstractCommand {
  private final DiId newId, parentId;
  private final List points;
  private final Boolean isClosed;

  public CommandCreatePolyline(Project project, DiId newId, DiId parentId, List points, Boolean isClosed) {
    super(project);
    this.newId = newId;
    this.parentId = parentId;
    this.points = points;
    this.isClosed = isClosed;
  }

  public void execute() {
    PolylineImpl polyline = new PolylineImpl(newId);
    polyline.points = points;
    // isClosed is unboxed, so it must not be null, and points needs at least one entry for the
    // first next call.
    polyline.closed = isClosed.booleanValue();
    Iterator it = points.iterator();
    Point2D first = (Point2D) it.next();
    // The box starts empty at the first point and grows with each later one. Example: (0, 0), (30,
    // 10) and (10, 40) give x 0, y 0, width 30 and height 40.
    Rectangle2D bounds = new Rectangle2D.Double(first.getX(), first.getY(), 0, 0);
    while (it.hasNext()) {
      bounds.add((Point2D) it.next());
    }
    polyline.x = bounds.getX();
    polyline.y = bounds.getY();
    polyline.width = bounds.getWidth();
    polyline.height = bounds.getHeight();
    add(polyline, parentId, -1);
  }
}
