/*
 * Shows or hides a single diagram element and redraws it. Unlike CommandSetContainedVisibility, it
 * touches only that element and not its children.
 */
package com.belvidex.jboogie.commands;

import com.belvidex.jboogie.command_framework.AbstractCommand;
import com.belvidex.jboogie.openapi.*;

import org.netbeans.jmiimpl.omg.uml2.diagraminterchange.DiagramElementImpl;

public class CommandSetVisibility extends AbstractCommand {
  private final DiId id;
  private final Boolean isVisible;

  public CommandSetVisibility(Project project, DiId id, Boolean isVisible) {
    super(project);
    this.id = id;
    this.isVisible = isVisible;
  }

  public void execute() {
    DiagramElementImpl element = get(id);
    element.visible = isVisible.booleanValue();
    element.updateRenderer();
  }
}
