/*
 * Points a graph node's semantic bridge at the model element found by SmId. This changes what the
 * node presents but leaves its bounds alone and does not redraw it.
 */
package com.belvidex.jboogie.commands;

import com.belvidex.jboogie.command_framework.AbstractCommand;
import com.belvidex.jboogie.openapi.*;

import org.netbeans.jmiimpl.omg.uml2.diagraminterchange.GraphElementImpl;

public class CommandSetGraphElementElement extends AbstractCommand {
  private final DiId graphNodeId;
  private final SmId dropElement;

  public CommandSetGraphElementElement(Project project, DiId graphNodeId, SmId dropElement) {
    super(project);
    this.graphNodeId = graphNodeId;
    this.dropElement = dropElement;
  }

  public void execute() {
    ((GraphElementImpl) get(graphNodeId)).getSemanticModel().setElement(project.getSmElement(dropElement));
  }
}
