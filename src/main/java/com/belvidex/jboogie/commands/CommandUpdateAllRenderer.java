/*
 * Finds the diagram owned by the model element with the given SmId and redraws the whole diagram.
 * findDiagramByOwner must find one, because its result is dereferenced.
 */
package com.belvidex.jboogie.commands;

import com.belvidex.jboogie.command_framework.AbstractCommand;
import com.belvidex.jboogie.openapi.*;

import org.netbeans.jmiimpl.omg.uml2.diagraminterchange.DiagramImpl;

public class CommandUpdateAllRenderer extends AbstractCommand {
  private final SmId diagramSmId;

  public CommandUpdateAllRenderer(Project project, SmId diagramSmId) {
    super(project);
    this.diagramSmId = diagramSmId;
  }

  public void execute() {
    ((DiagramImpl) project.getDiAccessory().findDiagramByOwner(project.getSmElement(diagramSmId))).updateRenderer();
  }
}
