/*
 * Cuts elements by copying them to the clipboard first and then removing each one from its
 * container and the package, so the copy is taken while they still exist.
 */
package com.belvidex.jboogie.commands;

import com.belvidex.jboogie.command_framework.AbstractCommand;
import com.belvidex.jboogie.openapi.Project;

import java.util.*;

import org.netbeans.jmiimpl.omg.uml2.diagraminterchange.DiagramElementImpl;

public class CommandCut extends AbstractCommand {
  private final Collection diIdsToCut;

  public CommandCut(Project project, Collection diIdsToCut) {
    super(project);
    this.diIdsToCut = diIdsToCut;
  }

  public void execute() {
    List elements = elements(diIdsToCut);
    new CommandCopy(project, elements).execute();
    Iterator it = elements.iterator();
    while (it.hasNext()) {
      remove((DiagramElementImpl) it.next());
    }
  }
}
