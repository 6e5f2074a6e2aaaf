/*
 * Re-routes every edge found in the subtree under a diagram element and passes the clearing flag
 * unchanged to each relayout call.
 */
package com.belvidex.jboogie.commands;

import com.belvidex.jboogie.command_framework.AbstractCommand;
import com.belvidex.jboogie.openapi.*;

import java.util.Iterator;

import org.netbeans.jmiimpl.omg.uml2.diagraminterchange.GraphEdgeImpl;

public class CommandRelayout extends AbstractCommand {
  private final DiId rootDiId;
  private final Boolean clearIntermediateWayPoints;

  public CommandRelayout(Project project, DiId rootDiId, Boolean clearIntermediateWayPoints) {
    super(project);
    this.rootDiId = rootDiId;
    this.clearIntermediateWayPoints = clearIntermediateWayPoints;
  }

  public void execute() {
    Iterator it = subtree(get(rootDiId)).iterator();
    while (it.hasNext()) {
      Object e = it.next();
      // Edges with no source end are skipped, so relayout only receives edges whose source is set.
      if (e instanceof GraphEdgeImpl && ((GraphEdgeImpl) e).source != null) {
        relayout((GraphEdgeImpl) e, clearIntermediateWayPoints.booleanValue());
      }
    }
  }
}
