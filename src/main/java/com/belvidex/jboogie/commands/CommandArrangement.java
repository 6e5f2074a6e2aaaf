/*
 * Changes an element's stacking place by moving it within its container's contained list, where
 * index 0 is the back and the end is the front, then refreshes the container.
 */
package com.belvidex.jboogie.commands;

import com.belvidex.jboogie.command_framework.AbstractCommand;
import com.belvidex.jboogie.openapi.*;
import com.belvidex.jboogie.util.Arrangement;

import java.util.List;

import org.netbeans.jmiimpl.omg.uml2.diagraminterchange.*;

public class CommandArrangement extends AbstractCommand {
  private final DiId id;
  private final Arrangement arrangement;

  public CommandArrangement(Project project, DiId id, Arrangement arrangement) {
    super(project);
    this.id = id;
    this.arrangement = arrangement;
  }

  public void execute() {
    DiagramElementImpl element = get(id);
    GraphElementImpl container = (GraphElementImpl) element.getContainer();
    List contained = container.getContained();
    int index = contained.indexOf(element);
    // Removing first makes the indexes refer to the shortened list. Example: at index 2 of five,
    // bring forward reinserts at 3. At the last index the cap at the new size keeps the element
    // last.
    contained.remove(index);
    if (arrangement == Arrangement.BRING_TO_BACK) {
      index = 0;
    } else if (arrangement == Arrangement.BRING_TO_FRONT) {
      index = contained.size();
    } else if (arrangement == Arrangement.SEND_BACKWARD) {
      index = Math.max(0, index - 1);
    } else {
      index = Math.min(contained.size(), index + 1);
    }
    contained.add(index, element);
    container.updateRenderer();
  }
}
