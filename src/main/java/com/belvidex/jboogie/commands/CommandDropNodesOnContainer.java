/*
 * Moves nodes into a target container and converts their coordinates from diagram positions to
 * positions relative to the target, then refreshes the target once after all nodes are moved.
 */
package com.belvidex.jboogie.commands;

import com.belvidex.jboogie.command_framework.AbstractCommand;
import com.belvidex.jboogie.openapi.*;

import java.awt.geom.Point2D;
import java.util.*;

import org.netbeans.jmiimpl.omg.uml2.diagraminterchange.*;

/** The nodes keep their place in the diagram. */
public class CommandDropNodesOnContainer extends AbstractCommand {
  private final DiId dropTargetDiId;
  private final Collection nodeIds;

  public CommandDropNodesOnContainer(Project project, DiId dropTargetDiId, Collection nodeIds) {
    super(project);
    this.dropTargetDiId = dropTargetDiId;
    this.nodeIds = nodeIds;
  }

  public void execute() {
    GraphElementImpl target = (GraphElementImpl) get(dropTargetDiId);
    // Origin is read once, because the target itself does not move in the loop.
    Point2D origin = target.getDiagramPosition();
    Iterator it = elements(nodeIds).iterator();
    while (it.hasNext()) {
      DiagramElementImpl node = (DiagramElementImpl) it.next();
      Point2D p = node.getDiagramPosition();
      target.getContained().add(node);
      // Example: a node at (150, 80) in the diagram and a target at (100, 50) give local
      // coordinates (50, 30).
      node.x = p.getX() - origin.getX();
      node.y = p.getY() - origin.getY();
    }
    target.updateRenderer();
  }
}
