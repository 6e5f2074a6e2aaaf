/*
 * Copies position, size and visibility onto live diagram elements. Each live element is found by
 * the DiId of a subtree in the first memento and takes its values from the subtree at the same
 * index in the second memento.
 */
package com.belvidex.jboogie.commands;

import com.belvidex.jboogie.command_framework.AbstractCommand;
import com.belvidex.jboogie.openapi.Project;
import com.belvidex.jboogie.util.DiMemento;

import java.util.List;

import org.netbeans.jmiimpl.omg.uml2.diagraminterchange.DiagramElementImpl;

public class CommandTransferToDi extends AbstractCommand {
  private final DiMemento sourceSubDiMem, newInformationMemento;

  public CommandTransferToDi(Project project, DiMemento sourceSubDiMem, DiMemento newInformationMemento) {
    super(project);
    this.sourceSubDiMem = sourceSubDiMem;
    this.newInformationMemento = newInformationMemento;
  }

  public void execute() {
    List sources = sourceSubDiMem.getSubtrees();
    List news = newInformationMemento.getSubtrees();
    // news must have an entry at every index of sources. Entry i of news supplies the values for
    // the live element that has source i's DiId.
    for (int i = 0; i < sources.size(); i++) {
      DiagramElementImpl live = get(((DiagramElementImpl) sources.get(i)).getDiId());
      // Source elements that are no longer in the diagram are skipped.
      if (live != null) {
        DiagramElementImpl n = (DiagramElementImpl) news.get(i);
        live.x = n.x;
        live.y = n.y;
        live.width = n.width;
        live.height = n.height;
        live.visible = n.visible;
        live.updateRenderer();
      }
    }
  }
}
