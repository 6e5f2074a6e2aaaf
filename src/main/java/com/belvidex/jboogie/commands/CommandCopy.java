/*
 * Copies diagram elements to the project clipboard. The collection passes through DiAccessory's
 * removeContainedElements, and the result is wrapped in a DiMemento set with no clipboard owner.
 */
package com.belvidex.jboogie.commands;

import com.belvidex.jboogie.command_framework.AbstractCommand;
import com.belvidex.jboogie.openapi.Project;
import com.belvidex.jboogie.util.DiMemento;

import java.util.Collection;

public class CommandCopy extends AbstractCommand {
  private final Collection diElements;

  public CommandCopy(Project project, Collection diElements) {
    super(project);
    this.diElements = diElements;
  }

  public void execute() {
    project.getClipboard().setContents(new DiMemento(project.getDiAccessory().removeContainedElements(diElements)), null);
  }
}
