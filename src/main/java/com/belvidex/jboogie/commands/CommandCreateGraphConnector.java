/*
 * Creates a connector attached to an existing graph element and registers it without putting it in
 * any container list, so only the connector refreshes.
 */
package com.belvidex.jboogie.commands;

import com.belvidex.jboogie.command_framework.AbstractCommand;
import com.belvidex.jboogie.openapi.*;

import org.netbeans.jmiimpl.omg.uml2.diagraminterchange.*;

public class CommandCreateGraphConnector extends AbstractCommand {
  private final DiId id, parent;

  public CommandCreateGraphConnector(Project project, DiId id, DiId parent) {
    super(project);
    this.id = id;
    this.parent = parent;
  }

  public void execute() {
    add(new GraphConnectorImpl(id, (GraphElementImpl) get(parent)), null, -1);
  }
}
