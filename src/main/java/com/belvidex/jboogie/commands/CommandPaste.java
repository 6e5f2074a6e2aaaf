/*
 * Pastes a fresh copy of every source element into every target, and each copy gets a new DiId.
 */
package com.belvidex.jboogie.commands;

import com.belvidex.jboogie.command_framework.AbstractCommand;
import com.belvidex.jboogie.openapi.*;

import java.util.*;

import org.netbeans.jmiimpl.omg.uml2.diagraminterchange.DiagramElementImpl;

public class CommandPaste extends AbstractCommand {
  private final Collection diIdsToCopy, diIdsToPasteInto;

  public CommandPaste(Project project, Collection diIdsToCopy, Collection diIdsToPasteInto) {
    super(project);
    this.diIdsToCopy = diIdsToCopy;
    this.diIdsToPasteInto = diIdsToPasteInto;
  }

  public void execute() {
    // Sources are resolved once, so every target receives copies of the same originals. Two
    // sources and three targets give six new elements.
    List sources = elements(diIdsToCopy);
    Iterator targets = diIdsToPasteInto.iterator();
    while (targets.hasNext()) {
      DiId target = (DiId) targets.next();
      Iterator it = sources.iterator();
      while (it.hasNext()) {
        add(((DiagramElementImpl) it.next()).copy(new DiId()), target, -1);
      }
    }
  }
}
