/*
 * Inserts copies of the elements held in a memento under a given parent. Only copies are added,
 * never the memento's own objects.
 */
package com.belvidex.jboogie.commands;

import com.belvidex.jboogie.command_framework.AbstractCommand;
import com.belvidex.jboogie.openapi.*;
import com.belvidex.jboogie.util.DiMemento;

import java.util.Iterator;

import org.netbeans.jmiimpl.omg.uml2.diagraminterchange.DiagramElementImpl;

public class CommandRestoreFromDiMemento extends AbstractCommand {
  private final DiMemento memento;
  private final DiId parent;

  public CommandRestoreFromDiMemento(Project project, DiMemento memento, DiId parent) {
    super(project);
    this.memento = memento;
    this.parent = parent;
  }

  public void execute() {
    Iterator it = memento.elements.iterator();
    while (it.hasNext()) {
      // Null is passed as the id where CommandPaste passes a fresh DiId.
      add(((DiagramElementImpl) it.next()).copy(null), parent, -1);
    }
  }
}
