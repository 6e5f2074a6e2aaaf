/*
 * Moves each given edge into the innermost container shared by the graph elements at its two ends,
 * then refreshes that container and re-routes the edge.
 */
package com.belvidex.jboogie.commands;

import com.belvidex.jboogie.command_framework.AbstractCommand;
import com.belvidex.jboogie.openapi.Project;

import java.util.*;

import org.netbeans.jmiimpl.omg.uml2.diagraminterchange.*;

public class CommandDropDependentEdgesOnContainer extends AbstractCommand {
  private final Collection edgeIds;

  public CommandDropDependentEdgesOnContainer(Project project, Collection edgeIds) {
    super(project);
    this.edgeIds = edgeIds;
  }

  public void execute() {
    Iterator it = elements(edgeIds).iterator();
    while (it.hasNext()) {
      GraphEdgeImpl edge = (GraphEdgeImpl) it.next();
      GraphElementImpl common = (GraphElementImpl) project.getDiAccessory().findCommonContainer(edge.source.graphElement,
          edge.target.graphElement);
      common.getContained().add(edge);
      common.updateRenderer();
      // False is the same flag CommandRelayout passes as clearIntermediateWayPoints, so the edge's
      // intermediate way points are kept.
      relayout(edge, false);
    }
  }
}
