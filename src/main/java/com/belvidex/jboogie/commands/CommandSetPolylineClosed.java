/*
 * Opens or closes a polyline found by DiId and redraws it. isClosed is unboxed, so it must be
 * non-null.
 */
package com.belvidex.jboogie.commands;

import com.belvidex.jboogie.command_framework.AbstractCommand;
import com.belvidex.jboogie.openapi.*;

import org.netbeans.jmiimpl.omg.uml2.diagraminterchange.PolylineImpl;

public class CommandSetPolylineClosed extends AbstractCommand {
  private final DiId id;
  private final Boolean isClosed;

  public CommandSetPolylineClosed(Project project, DiId id, Boolean isClosed) {
    super(project);
    this.id = id;
    this.isClosed = isClosed;
  }

  public void execute() {
    PolylineImpl polyline = (PolylineImpl) get(id);
    polyline.closed = isClosed.booleanValue();
    polyline.updateRenderer();
  }
}
