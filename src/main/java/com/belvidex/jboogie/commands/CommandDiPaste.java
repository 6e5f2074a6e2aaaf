/*
 * Pastes a DiMemento by appending a copy of each stored element to the target container. The first
 * copy gets the given id and each later one a fresh id.
 */
package com.belvidex.jboogie.commands;

import com.belvidex.jboogie.command_framework.AbstractCommand;
import com.belvidex.jboogie.openapi.*;
import com.belvidex.jboogie.util.DiMemento;

import java.util.Iterator;

import org.netbeans.jmiimpl.omg.uml2.diagraminterchange.DiagramElementImpl;

public class CommandDiPaste extends AbstractCommand {
  private final DiId firstId, insertInto;
  private final DiMemento memento;

  public CommandDiPaste(Project project, DiId firstId, DiId insertInto, DiMemento memento) {
    super(project);
    this.firstId = firstId;
    this.insertInto = insertInto;
    this.memento = memento;
  }

  public void execute() {
    DiId id = firstId;
    Iterator it = memento.elements.iterator();
    while (it.hasNext()) {
      add(((DiagramElementImpl) it.next()).copy(id), insertInto, -1);
      // A new id is made only after a copy, so firstId goes to the first element alone.
      id = new DiId();
    }
  }
}
