/*
 * Shows or hides the direct children of a graph node whose type info matches the given one, and
 * redraws each child it changes.
 */
package com.belvidex.jboogie.commands;

import com.belvidex.jboogie.command_framework.AbstractCommand;
import com.belvidex.jboogie.model_management.SimpleTypeInfo;
import com.belvidex.jboogie.openapi.*;
import com.belvidex.services.util.Utils;

import java.util.Iterator;

import org.netbeans.jmiimpl.omg.uml2.diagraminterchange.*;

public class CommandSetContainedVisibility extends AbstractCommand {
  private final DiId graphNodeDiId;
  private final SimpleTypeInfo diTypeInfo;
  private final Boolean isVisible;

  public CommandSetContainedVisibility(Project project, DiId graphNodeDiId, SimpleTypeInfo diTypeInfo, Boolean isVisible) {
    super(project);
    this.graphNodeDiId = graphNodeDiId;
    this.diTypeInfo = diTypeInfo;
    this.isVisible = isVisible;
  }

  public void execute() {
    // Only the immediate contained list is scanned, so grandchildren keep their visibility.
    Iterator it = ((GraphElementImpl) get(graphNodeDiId)).getContained().iterator();
    while (it.hasNext()) {
      DiagramElementImpl element = (DiagramElementImpl) it.next();
      // Children with a different type info are left untouched and are not redrawn.
      if (Utils.equals(element.getSimpleTypeInfo(), diTypeInfo)) {
        element.visible = isVisible.booleanValue();
        element.updateRenderer();
      }
    }
  }
}
