/*
 * Empties a graph element by removing each contained element, with its branch, from the container
 * and the package.
 */
package com.belvidex.jboogie.commands;

import com.belvidex.jboogie.command_framework.AbstractCommand;
import com.belvidex.jboogie.openapi.*;

import java.util.List;

import org.netbeans.jmiimpl.omg.uml2.diagraminterchange.*;

public class CommandClearContainedElements extends AbstractCommand {
  private final DiId id;

  public CommandClearContainedElements(Project project, DiId id) {
    super(project);
    this.id = id;
  }

  public void execute() {
    List contained = ((GraphElementImpl) get(id)).getContained();
    // remove shrinks the list, so taking index 0 repeatedly reaches every element without an
    // iterator.
    while (!contained.isEmpty()) {
      remove((DiagramElementImpl) contained.get(0));
    }
  }
}
