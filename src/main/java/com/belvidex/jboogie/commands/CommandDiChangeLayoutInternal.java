/*
 * Changes a diagram's layout strategy, then applies precomputed geometry to many elements at once,
 * refreshing each after its changes.
 */
package com.belvidex.jboogie.commands;

import com.belvidex.jboogie.openapi.*;
import com.belvidex.services.swingx.ResourceId;

import java.util.List;

import org.netbeans.jmiimpl.omg.uml2.diagraminterchange.*;

/** Each id takes the list entries at its index; a null entry leaves that value. */
public class CommandDiChangeLayoutInternal extends CommandDiChangeLayout {
  /**
   * Every list runs parallel to ids and must be at least as long.
   */
  private final List ids, xposs, yposs, waypoints, points, widths, heights, visible, closed;

  public CommandDiChangeLayoutInternal(Project project, DiId diId, ResourceId newStrategy, List ids, List xposs, List yposs, List waypoints,
      List points, List widths, List heights, List visible, List closed) {
    super(project, diId, newStrategy);
    this.ids = ids;
    this.xposs = xposs;
    this.yposs = yposs;
    this.waypoints = waypoints;
    this.points = points;
    this.widths = widths;
    this.heights = heights;
    this.visible = visible;
    this.closed = closed;
  }

  public void execute() {
    super.execute();
    for (int i = 0; i < ids.size(); i++) {
      DiagramElementImpl e = get((DiId) ids.get(i));
      // Bounds entries are passed on unchecked, unlike the other lists, so null handling is up to
      // setBounds.
      CommandSetBounds.setBounds(e, xposs.get(i), yposs.get(i), widths.get(i), heights.get(i));
      // A waypoints entry must belong to an edge, and a points or closed entry to a polyline, or
      // the cast fails. Example: ids [a, b] with waypoints [null, w] replaces only b's waypoints.
      if (waypoints.get(i) != null) {
        ((GraphEdgeImpl) e).waypoints = (List) waypoints.get(i);
      }
      if (points.get(i) != null) {
        ((PolylineImpl) e).points = (List) points.get(i);
      }
      if (visible.get(i) != null) {
        e.visible = ((Boolean) visible.get(i)).booleanValue();
      }
      if (closed.get(i) != null) {
        ((PolylineImpl) e).closed = ((Boolean) closed.get(i)).booleanValue();
      }
      e.updateRenderer();
    }
  }
}
