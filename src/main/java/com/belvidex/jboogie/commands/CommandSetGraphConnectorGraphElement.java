/*
 * Binds a graph connector to a graph element, both looked up by DiId. An id of the wrong kind
 * fails its cast with ClassCastException.
 */
package com.belvidex.jboogie.commands;

import com.belvidex.jboogie.command_framework.AbstractCommand;
import com.belvidex.jboogie.openapi.*;

import org.netbeans.jmiimpl.omg.uml2.diagraminterchange.*;

public class CommandSetGraphConnectorGraphElement extends AbstractCommand {
  private final DiId graphConnectorId, graphElementId;

  public CommandSetGraphConnectorGraphElement(Project project, DiId graphConnectorId, DiId graphElementId) {
    super(project);
    this.graphConnectorId = graphConnectorId;
    this.graphElementId = graphElementId;
  }

  public void execute() {
    ((GraphConnectorImpl) get(graphConnectorId)).setGraphElement((GraphElementImpl) get(graphElementId));
  }
}
