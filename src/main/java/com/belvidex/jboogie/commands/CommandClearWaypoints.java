/*
 * Straightens edges by dropping every bend and keeping only the two end waypoints. A connector id
 * straightens all its edges; any other id is treated as a single edge.
 */
package com.belvidex.jboogie.commands;

import com.belvidex.jboogie.command_framework.AbstractCommand;
import com.belvidex.jboogie.openapi.*;

import java.util.*;

import org.netbeans.jmiimpl.omg.uml2.diagraminterchange.*;

public class CommandClearWaypoints extends AbstractCommand {
  private final DiId edgeOrConnector;

  public CommandClearWaypoints(Project project, DiId edgeOrConnector) {
    super(project);
    this.edgeOrConnector = edgeOrConnector;
  }

  public void execute() {
    DiagramElementImpl e = get(edgeOrConnector);
    Iterator it = (e instanceof GraphConnectorImpl ? ((GraphConnectorImpl) e).edges : Collections.singletonList(e)).iterator();
    while (it.hasNext()) {
      GraphEdgeImpl edge = (GraphEdgeImpl) it.next();
      List waypoints = edge.waypoints;
      // Example: [a, b, c, d] becomes [a, d]; lists of two or fewer are left alone but still
      // refreshed.
      if (waypoints.size() > 2) {
        waypoints.subList(1, waypoints.size() - 1).clear();
      }
      edge.updateRenderer();
    }
  }
}
